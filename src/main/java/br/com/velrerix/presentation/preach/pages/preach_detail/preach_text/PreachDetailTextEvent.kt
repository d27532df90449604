/*
 * Carries one text action from the view model with an untyped payload.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_text

class PreachDetailTextEvent(val action: PreachDetailTextAction, val payload: Any?)
