package group

/**
 * The member's church as the screens show it.
 */
data class TertiaryGroupData(val id: Int, val name: String?)
