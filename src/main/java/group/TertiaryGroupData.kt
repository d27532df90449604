package group

import app.group.domain.TertiaryGroupPlan

/**
 * The member's church as the screens show it (TertiaryGroupMapper builds it from the session's church).
 */
data class TertiaryGroupData(
    val id: Long,
    val name: String?,
    val logo: String?,
    val address: String,
    val currency: String,
    val plan: TertiaryGroupPlan,
    val phone: String?,
    val phoneAlt: String?,
    val email: String?,
    val isActive: Boolean,
    val resourceUri: String?,
)
