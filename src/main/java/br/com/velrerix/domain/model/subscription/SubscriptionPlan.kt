/*
 * A plan attached to a download; every field is optional.
 */
package br.com.velrerix.domain.model.subscription

data class SubscriptionPlan(
    val id: Long? = null,
    val title: String? = null,
    val limit: Long? = null,
    val downloads: Long? = null,
)
