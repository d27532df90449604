/*
 * The two actions offered on a preach's text: copying it and saving it as a note.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_text

enum class PreachDetailTextAction { COPY_TEXT, SAVE_AS_NOTE }
