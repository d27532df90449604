package feelingconfig

/**
 * The church's feeling configuration as the history tab shows it; createdAt is when it was last
 * brought from the backend, in epoch milliseconds.
 */
data class FeelingConfigurationUI(
    val notificationEnabled: Boolean?,
    val interventionFrequency: Long?,
    val blacklistAfter: Long?,
    val recoveryMessageAfter: Long?,
    val createdAt: Long?,
)
