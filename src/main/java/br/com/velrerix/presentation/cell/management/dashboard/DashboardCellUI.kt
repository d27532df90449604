package br.com.velrerix.presentation.cell.management.dashboard

/**
 * One cell's card on the dashboard, its texts already resolved with the church's words.
 */
data class DashboardCellUI(
    val cellId: Long,
    val cellName: String,
    val imageUrl: String?,
    val currentMeetingId: Int?,
    val nextMeetingId: Int?,
    val pendingReportsTotal: Int,
    val pendingReportsButton: String,
    val pendingReportsMessage: String,
    val leaders: String,
    val auxiliaries: String,
    val hasMaterialAvailable: Boolean,
    val currentMaterialButton: String,
    val currentMaterial: String?,
    val simpleMaterialNomenclatureText: String,
    val availableMaterialNomenclatureText: String,
)
