/*
 * Each method gets the bare phone, address or URL, and the implementer decides how to act on it.
 */
package br.com.velrerix.presentation.event.model

/**
 * What the contacts of an event can ask for: a call, a WhatsApp chat, an e-mail or a link.
 */
interface EventContactActions {
    fun callPhone(phone: String)

    fun openWhatsappChat(phone: String)

    fun sendEmail(email: String)

    fun openUrl(url: String)
}
