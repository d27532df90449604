/*
 * Holds a toast's text and kind; every field has a default, and the kind defaults to Success.
 */
package br.com.velrerix.uids.widgets.snack_bar

data class ToastModel(
    val title: String = "",
    val description: String = "",
    val messageType: MessageType = MessageType.Success
)
