package br.com.velrerix.domain.model.share

/**
 * The part of the app a shared object belongs to; value is what the share call sends as its section.
 */
enum class ShareSection(val value: String) {
    APP("app"),
    EVENT("event"),
    DONATION("donation"),
    NEWS("news"),
    LIVE("live"),
    DOWNLOAD("download"),
    PREACH("preach"),
    PREACH_SERIES("preach_series"),
}
