/*
 * A kids notification with title, message, date, authorization and priority strings.
 */
package br.com.velrerix.data.network.model.kids

data class KidsNotificationResponse(
    val id: Int? = null,
    val title: String? = null,
    val message: String? = null,
    val date: String? = null,
    val authorization: String? = null,
    val priority: String? = null,
)
