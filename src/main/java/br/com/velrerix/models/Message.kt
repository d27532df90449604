package br.com.velrerix.models

/**
 * An error body of the legacy API: {"message": {"message": "..."}}.
 */
open class Message(val message: MessageError? = null)
