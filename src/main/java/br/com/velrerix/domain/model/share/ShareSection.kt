/*
 * Eight app sections whose content can be shared; each value is the name in lowercase, so
 * PREACH_SERIES gives "preach_series".
 */
package br.com.velrerix.domain.model.share

/** The section of the app a shared content belongs to; value is what the share request sends. */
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
