/*
 * Actions the preach detail screen performs once, each with the text it applies to.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

enum class PreachDetailAction { IDLE, ADD_TO_MY_LIST }

/** A one-off action of the detail screen; value is the text it acts on. */
class PreachDetailActionState(val action: PreachDetailAction, val value: String?)
