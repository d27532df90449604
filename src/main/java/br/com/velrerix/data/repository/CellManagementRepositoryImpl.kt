/*
 * Implements CellManagementRepository on two remote sources. CellRemoteDataSource serves the cell
 * list, single cells and materials. CellMeetingRemoteDataSource serves meetings, member search,
 * memberships and reports. Every method runs inside executeNetworkCall, so an exception from a
 * data source becomes a Result.Error and is never thrown to the caller. Answers are turned into
 * domain models by the injected mappers, and paged answers by toPagedList with the same mappers.
 */
package br.com.velrerix.data.repository

import app.mapping.EntityMapper
import app.mapping.page.toPagedList
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.cell.CellMeetingRemoteDataSource
import br.com.velrerix.data.data_sources.cell.CellRemoteDataSource
import br.com.velrerix.data.network.model.cell.CellMaterialResponse
import br.com.velrerix.data.network.model.cell.CellMeetingCanceledRequest
import br.com.velrerix.data.network.model.cell.CellMeetingReportedRequest
import br.com.velrerix.data.network.model.cell.CellMeetingResponse
import br.com.velrerix.data.network.model.cell.CellMemberResponse
import br.com.velrerix.data.network.model.cell.CellMembershipExistentPageRequest
import br.com.velrerix.data.network.model.cell.CellMembershipNewPageRequest
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.data.network.util.executeNetworkCall
import br.com.velrerix.domain.repository.CellManagementRepository
import meeting.MeetingWithDetails
import model.CellManagementCell
import model.CellMaterial
import model.CellMembers

/**
 * Cells, their materials and meetings from the remote sources; a failed call comes back as
 * Result.Error.
 */
class CellManagementRepositoryImpl(
    private val cellRemoteDataSource: CellRemoteDataSource,
    private val cellMeetingRemoteDataSource: CellMeetingRemoteDataSource,
    private val cellMaterialMapper: EntityMapper<CellMaterialResponse, CellMaterial>,
    private val cellMeetingReportMapper: EntityMapper<CellMeetingResponse, MeetingWithDetails>,
    private val cellMemberMapper: EntityMapper<CellMemberResponse, CellMember>,
) : CellManagementRepository {
    /**
     * Each cell is copied field by field into a CellManagementCell. Leaders and auxiliaries may be
     * null in the answer; they become empty lists before cellMemberMapper runs.
     */
    override suspend fun getLoggedUserCells() = executeNetworkCall {
        Result.Success(
            cellRemoteDataSource.getCellList().map {
                CellManagementCell(
                    it.id, it.name, it.image, it.currentMeetingId, it.nextMeetingId, it.numPendingReports,
                    it.leaders.orEmpty().map(cellMemberMapper::map), it.auxiliaries.orEmpty().map(cellMemberMapper::map),
                    it.currentMaterial,
                )
            },
        )
    }

    /**
     * The material is fetched by the url as given, not by an id.
     */
    override suspend fun getCellMaterial(url: String): Result<CellMaterial> = executeNetworkCall {
        Result.Success(cellMaterialMapper.map(cellRemoteDataSource.getCellMaterial(url)))
    }

    /**
     * Filters and offset go to the data source unchanged; each item of the page is mapped with
     * cellMaterialMapper.
     */
    override suspend fun getCellMaterials(cellId: Long, filters: Map<String, String>, offset: Long) = executeNetworkCall {
        Result.Success(cellRemoteDataSource.getCellMaterialList(cellId, filters, offset).toPagedList(cellMaterialMapper::map))
    }

    /**
     * Every filter, null or not, goes to the data source unchanged; each meeting on the page is
     * mapped with cellMeetingReportMapper.
     */
    override suspend fun getCellMeetings(
        cellId: Long,
        limit: Int,
        offset: Int,
        dateBefore: String?,
        isReported: Boolean?,
        canceled: Boolean?,
    ) = executeNetworkCall {
        Result.Success(
            cellMeetingRemoteDataSource.getCellMeetings(cellId, limit, offset, dateBefore, isReported, canceled)
                .toPagedList(cellMeetingReportMapper::map),
        )
    }

    /**
     * The data source's answer is not read; once the call returns without throwing, the result is
     * Success(Unit).
     */
    override suspend fun cancelCellMeeting(cellMeetingId: Int, reason: String, reasonText: String?) = executeNetworkCall {
        cellMeetingRemoteDataSource.cancelCellMeeting(cellMeetingId, CellMeetingCanceledRequest(reason, reasonText))
        Result.Success(Unit)
    }

    override suspend fun searchMembers(search: String?, limit: Long, offset: Long, tertiaryGroup: Int) = executeNetworkCall {
        Result.Success(
            cellMeetingRemoteDataSource.searchMembers(search, limit, offset, tertiaryGroup).toPagedList {
                // Search results are built by hand, not with cellMemberMapper. The response id
                // fills both of the first two fields, and the rest get fixed false and "" values.
                // For example, a result with id 42 gives a CellMember whose first two fields are
                // both 42.
                CellMember(it.id, it.id, it.name, it.cellphone, it.email, it.photo, false, it.resourceUri, "", false)
            },
        )
    }

    /**
     * The meeting and the member are sent as API resource paths. For example, cellMeetingId 7 and
     * memberId 42 give "/api/v1/cell_meeting/7/" and "/api/v1/member_profiles/42/".
     */
    override suspend fun addExistingMember(cellMeetingId: Int, status: String, memberId: Long) = executeNetworkCall {
        val membership = cellMeetingRemoteDataSource.postCellMembership(
            CellMembershipExistentPageRequest("/api/v1/cell_meeting/$cellMeetingId/", status, "/api/v1/member_profiles/$memberId/"),
        )
        // Only the membership's memberDetails is mapped and returned; the rest of the membership
        // is dropped.
        Result.Success(cellMemberMapper.map(membership.memberDetails))
    }

    /**
     * A new member is tied to the cell, not to a meeting. The cell is sent as
     * "/api/v1/cell/$cellId/", and the person's details go inline; a null birthday or photo is
     * passed as is.
     */
    override suspend fun addNewMember(
        cellId: Long,
        status: String,
        name: String,
        birthday: String?,
        email: String,
        cellphone: String,
        isGuest: Boolean,
        photo: String?,
    ) = executeNetworkCall {
        val membership = cellMeetingRemoteDataSource.postCellMembership(
            CellMembershipNewPageRequest("/api/v1/cell/$cellId/", status, name, birthday, email, cellphone, isGuest, photo),
        )
        Result.Success(cellMemberMapper.map(membership.memberDetails))
    }

    override suspend fun getCellMembers(cellId: Long) = executeNetworkCall {
        // toInt() keeps only the low 32 bits of the Long, so the cell id must fit in an Int to
        // reach the right cell.
        val cell = cellRemoteDataSource.getCell(cellId.toInt())
        // Participants and visitors may be null in the answer and become empty lists.
        Result.Success(
            CellMembers(
                cell.participants.orEmpty().map(cellMemberMapper::map),
                cell.visitors.orEmpty().map(cellMemberMapper::map),
            ),
        )
    }

    override suspend fun reportCellMeeting(
        cellMeetingId: Int,
        participants: List<Long>,
        visitors: List<Long>,
        observation: String?,
        offering: String?,
    ) = executeNetworkCall {
        // Participants and visitors are sent as lists of ids; observation and offering may be
        // null.
        val request = CellMeetingReportedRequest(participants, visitors, observation, offering)
        // The data source answers with the reported meeting, which is mapped to
        // MeetingWithDetails.
        Result.Success(cellMeetingReportMapper.map(cellMeetingRemoteDataSource.reportCellMeeting(cellMeetingId, request)))
    }

    override suspend fun removeCellMember(membershipId: Long) = executeNetworkCall {
        // The membership id is narrowed with toInt(), so it must fit in an Int.
        cellMeetingRemoteDataSource.deleteCellMembership(membershipId.toInt())
        Result.Success(Unit)
    }
}
