/*
 * Four singleton message kinds; a when over them can be exhaustive.
 */
package br.com.velrerix.uids.widgets.snack_bar

sealed class MessageType {
    data object Success: MessageType()

    data object Error: MessageType()

    data object Info: MessageType()

    data object Warning: MessageType()
}
