/*
 * Wraps an event site entity for data binding, passing its text fields and optional URLs through
 * unchanged.
 */
package br.com.velrerix.presentation.event.model

import entities.EventSite

class EventSiteModel(val entity: EventSite) {

    val title: String
        get() {
            return entity.title
        }

    val subtitle: String
        get() {
            return entity.subtitle
        }

    val date: String
        get() {
            return entity.date
        }

    val place: String
        get() {
            return entity.place
        }

    val phone: String
        get() {
            return entity.phone
        }

    // The speaker item binding reads the speaker's name, summary and photo.
    val name: String get() = entity.title

    /**
     * name and description reuse title and subtitle, so the site and speaker bindings show the
     * same text.
     */
    val description: String get() = entity.subtitle

    val thumbUrl: String? get() = entity.thumbUrl

    val url: String? get() = entity.url
}
