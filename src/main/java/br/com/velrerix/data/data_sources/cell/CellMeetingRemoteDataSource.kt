/*
 * Declares the cell meeting and membership calls of the remote layer: paged meeting lists, cancel
 * and report actions, member search, and adding or removing memberships.
 */
package br.com.velrerix.data.data_sources.cell

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipPostPageResponse
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse

interface CellMeetingRemoteDataSource {
    /**
     * dateBefore, isReported and canceled are optional; the implementation passes them to the
     * service as given, nulls included.
     */
    suspend fun getCellMeetings(
        cellId: Long,
        limit: Int,
        offset: Int,
        dateBefore: String?,
        isReported: Boolean?,
        canceled: Boolean?,
    ): PagedListResponse<CellMeetingResponse>

    suspend fun cancelCellMeeting(cellMeetingId: Int, request: CellMeetingCanceledRequest)

    /**
     * Paging here uses Long limit and offset, unlike the Int paging of getCellMeetings.
     */
    suspend fun searchMembers(search: String?, limit: Long, offset: Long, tertiaryGroup: Int): PagedListResponse<SearchMemberCellMembershipResponse>

    /**
     * Two overloads, chosen by request type, cover adding an existing member and adding a new one;
     * both return the same response type.
     */
    suspend fun postCellMembership(request: CellMembershipExistentPageRequest): CellMembershipPostPageResponse

    suspend fun postCellMembership(request: CellMembershipNewPageRequest): CellMembershipPostPageResponse

    suspend fun reportCellMeeting(cellMeetingId: Int, request: CellMeetingReportedRequest): CellMeetingResponse

    suspend fun deleteCellMembership(cellMembershipId: Int)
}
