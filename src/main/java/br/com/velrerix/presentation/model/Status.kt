/*
 * Screens branch on these values, as NewsDetailFragment does on SUCCESS and ERROR.
 */
package br.com.velrerix.presentation.model

/**
 * The stage of an app.ui.Response.
 */
enum class Status {
    IDLE,
    LOADING,
    SUCCESS,
    EMPTY_RESPONSE,
    ERROR,
}
