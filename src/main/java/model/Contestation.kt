package model

/**
 * A note the member sends about the pending alterations of his profile (url is his member
 * resource).
 */
data class Contestation(val url: String?, val patch: String)
