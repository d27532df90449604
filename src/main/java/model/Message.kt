package model

/**
 * One message of the profile chat, as the backend stored it.
 */
data class Message(val id: Long, val text: String, val timestamp: String?)
