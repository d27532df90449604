package app.subgroup.model

/**
 * A subgroup (church network) found by its code.
 */
data class Subgroup(
    val id: Long,
    val name: String,
    val appId: String,
    val group: String,
    val bonusUrl: String?,
    val masterChurchGroup: String?,
    val totalTertiaryGroups: Int,
    val resourceUri: String?,
    val onesignalAppId: String,
    val visitorsGroup: String?
)
