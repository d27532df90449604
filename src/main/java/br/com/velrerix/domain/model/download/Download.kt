/*
 * An item from a download listing, where every field except id may be absent. With file null or ""
 * and one plan in subscriptionsList, isSubscriptionLimited is true; with a file set, or with no
 * plans, it is false.
 */
package br.com.velrerix.domain.model.download

import br.com.velrerix.domain.model.subscription.SubscriptionPlan

data class Download(
    val id: Int,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val file: String? = null,
    val fileName: String? = null,
    val fileExtension: String? = null,
    val totalActions: Int? = null,
    val exclusiveContent: Boolean = false,
    val subscriptionsList: List<SubscriptionPlan>? = null,
) {
    /** Came back without its file: one of the plans has to unlock it. */
    fun isSubscriptionLimited() = file.isNullOrEmpty() && !subscriptionsList.isNullOrEmpty()
}
