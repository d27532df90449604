package app.domain.live

/**
 * Whether a channel of the church is live now; null when the server does not say.
 */
data class CheckLiveEvent(val hasLive: Boolean?)
