package model

import br.com.velrerix.domain.model.cell.CellMember

/**
 * A cell the signed-in member leads, as the dashboard lists it: its cover, the meeting to report
 * and the next one, the reports still owed, its leaders and auxiliaries and the current material.
 */
data class CellManagementCell(
    val id: Long,
    val name: String,
    val address: String?,
    val hostSelectorPolicy: Int?,
    val pendingUpdateCount: Int?,
    val pendingReportCount: Int,
    val leaders: List<CellMember>,
    val auxiliaries: List<CellMember>,
    val materialTurnTheme: String?,
)
