package br.com.velrerix.data.network.model.subscription

/**
 * A plan that unlocks a limited download: its downloads per period and how many are used.
 */
data class SubscriptionPlanResponse(
    val id: Long? = null,
    val title: String? = null,
    val limit: Int? = null,
    val downloads: Int? = null,
)
