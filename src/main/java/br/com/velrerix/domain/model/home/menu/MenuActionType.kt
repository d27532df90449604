/*
 * Eighteen destinations a menu entry can open, from screens to account actions such as LOGOUT and
 * DELETE_ACCOUNT.
 */
package br.com.velrerix.domain.model.home.menu

/**
 * What a menu entry opens.
 */
enum class MenuActionType {
    AGENDA,
    BIBLE,
    CELLS,
    CONTACT,
    DELETE_ACCOUNT,
    DONATIONS,
    DOWNLOADS,
    EVENTS,
    JOURNEY,
    KIDS,
    LIVE,
    NEWS,
    LOGOUT,
    MEMBERSHIP_CARDS,
    PRAYER_REQUEST,
    PREACHES,
    PRIVACY_POLICY,
    PROFILE,
}
