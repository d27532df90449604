package feelingmodel

/**
 * The church's feeling module as the app starts: whether it is on and how often it notifies.
 */
data class FeelingGroup(
    val enabled: Boolean,
    val notificationFrequency: Long?,
)
