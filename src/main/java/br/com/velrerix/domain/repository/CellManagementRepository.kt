/*
 * Declares the suspend calls a cell leader's screens make to the backend, each wrapped in a
 * Result: listing the leader's cells, their materials and meetings, finding and adding people,
 * reporting or cancelling a meeting, and ending a membership. Cells and memberships use Long ids,
 * while meetings use Int ids. The membership id given back by addExistingMember or addNewMember is
 * the id that reportCellMeeting's participants and visitors lists hold, and the id that
 * removeCellMember takes.
 */
package br.com.velrerix.domain.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import meeting.MeetingWithDetails
import model.CellMaterial
import model.CellManagementCell
import model.CellMembers
import paging.PagedList

interface CellManagementRepository {
    /**
     * The cells the signed-in member leads.
     */
    suspend fun getLoggedUserCells(): Result<List<CellManagementCell>>

    /**
     * Fetches one material from the address given, not by an id, unlike the paged
     * getCellMaterials.
     */
    suspend fun getCellMaterial(url: String): Result<CellMaterial>

    /**
     * A page of the cell's materials, newest first, narrowed by the given filters.
     */
    suspend fun getCellMaterials(cellId: Long, filters: Map<String, String>, offset: Long): Result<PagedList<CellMaterial>>

    /**
     * A page of the cell's meetings, newest first; null filters are left out.
     */
    suspend fun getCellMeetings(
        cellId: Long,
        limit: Int,
        offset: Int,
        dateBefore: String? = null,
        isReported: Boolean? = null,
        canceled: Boolean? = null,
    ): Result<PagedList<MeetingWithDetails>>

    /**
     * Cancels the meeting by its Int id; reason is always required, while reasonText may be null
     * when there is no free-text explanation.
     */
    suspend fun cancelCellMeeting(cellMeetingId: Int, reason: String, reasonText: String?): Result<Unit>

    /**
     * Church members whose name matches the search (all with a null search), by name.
     */
    suspend fun searchMembers(search: String?, limit: Long, offset: Long, tertiaryGroup: Int): Result<PagedList<CellMember>>

    /**
     * Puts a member on the meeting with the status's API name; the member comes back with the new
     * membership's id.
     */
    suspend fun addExistingMember(cellMeetingId: Int, status: String, memberId: Long): Result<CellMember>

    /**
     * Adds a new person to the cell; the person comes back with the new membership's id.
     */
    suspend fun addNewMember(
        cellId: Long,
        status: String,
        name: String,
        birthday: String?,
        email: String,
        cellphone: String,
        isGuest: Boolean,
        photo: String?,
    ): Result<CellMember>

    /**
     * The cell's participants and visitors.
     */
    suspend fun getCellMembers(cellId: Long): Result<CellMembers>

    /**
     * Reports the meeting with who came (membership ids), the notes and the offering; the meeting
     * comes back as the server saved it.
     */
    suspend fun reportCellMeeting(
        cellMeetingId: Int,
        participants: List<Long>,
        visitors: List<Long>,
        observation: String?,
        offering: String?,
    ): Result<MeetingWithDetails>

    /**
     * Ends a person's membership of the cell.
     */
    suspend fun removeCellMember(membershipId: Long): Result<Unit>
}
