/*
 * Carries feeling module settings keyed by a Long id, with every setting other than the id
 * nullable.
 */
package app.feeling

data class FeelingConfigurationEntity(
    val id: Long,
    val feelingModuleEnabled: Boolean?,
    val notificationFrequency: Long?,
    val putInBlacklistAfter: Long?,
    val sendRecoveryMessageAfter: Long?,
    val lastFeelingConfigurationDate: Long?,
)
