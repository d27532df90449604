/*
 * Implements the meeting and membership calls over CellService and unwraps each Retrofit Response
 * inline. A 2xx answer yields its body, asserted non-null, and any other status throws
 * HttpException with the response; calls that return Unit check only the status. No call catches
 * anything, so network and parsing failures from the service also reach the caller.
 */
package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.service.CellService
import retrofit2.HttpException

/**
 * Meetings newest first; each call returns the body of a 2xx answer and throws HttpException
 * otherwise.
 */
class CellMeetingRemoteDataSourceImpl(private val service: CellService) : CellMeetingRemoteDataSource {
    override suspend fun getCellMeetings(
        cellId: Long,
        limit: Int,
        offset: Int,
        dateBefore: String?,
        isReported: Boolean?,
        canceled: Boolean?,
    ) = service.getReportCellMeeting(cellId, limit, offset, "-date", dateBefore, isReported, canceled).let {
        // A 2xx answer with an empty body fails with a NullPointerException from !!, not with
        // HttpException.
        if (it.isSuccessful) it.body()!! else throw HttpException(it)
    }

    override suspend fun cancelCellMeeting(cellMeetingId: Int, request: CellMeetingCanceledRequest) {
        service.patchCancelCellMeeting(cellMeetingId, request).let {
            if (!it.isSuccessful) throw HttpException(it)
        }
    }

    /**
     * Member search sends "name" and MEMBER_FIELDS as the service's first two arguments, ahead of
     * the search text and the Long paging; tertiaryGroup passes through.
     */
    override suspend fun searchMembers(search: String?, limit: Long, offset: Long, tertiaryGroup: Int) =
        service.getCellMemberProfiles("name", MEMBER_FIELDS, search, limit, offset, tertiaryGroup).let {
            if (it.isSuccessful) it.body()!! else throw HttpException(it)
        }

    override suspend fun postCellMembership(request: CellMembershipExistentPageRequest) = service.postCellMembership(request).let {
        if (it.isSuccessful) it.body()!! else throw HttpException(it)
    }

    /**
     * Same handling as the overload above; only the request type, and so the service overload,
     * differs.
     */
    override suspend fun postCellMembership(request: CellMembershipNewPageRequest) = service.postCellMembership(request).let {
        if (it.isSuccessful) it.body()!! else throw HttpException(it)
    }

    override suspend fun reportCellMeeting(cellMeetingId: Int, request: CellMeetingReportedRequest) =
        service.patchReportCellMeeting(cellMeetingId, request).let {
            if (it.isSuccessful) it.body()!! else throw HttpException(it)
        }

    override suspend fun deleteCellMembership(cellMembershipId: Int) {
        service.deleteCellMembership(cellMembershipId).let {
            if (!it.isSuccessful) throw HttpException(it)
        }
    }

    private companion object {
        /**
         * A comma-separated list of six field names, sent unchanged with every member search.
         */
        const val MEMBER_FIELDS = "id,name,photo,email,cellphone,resource_uri"
    }
}
