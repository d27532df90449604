/*
 * The constants hold no data; a payload such as a schedule day travels beside them in the detail
 * view model's navigation value.
 */
package br.com.velrerix.presentation.event.pages.detail

/**
 * What the event detail asks its screen to do.
 */
enum class EventDetailNavigationOptions {
    IDLE,
    OPEN_MAP,
    CALENDAR,
    ACCESS_SITE,
    ACCESS_EVENT_SITE,
    OPEN_URL,
    PHONE_CALL,
    OPEN_WHATSAPP_CHAT,
    SEND_EMAIL,
    EXTERNAL_SUBSCRIPTION,
    TICKET_PURCHASE,
    TICKET_PURCHASE_FAIL_USER_NOT_LOGGED_IN,
    SEE_MORE_SPEAKER_INFO,
    SEE_MORE_SCHEDULE_INFO,
}
