/*
 * Carries one audio action for the screen, with an optional untyped value.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio

class PreachDetailAudioCommand(
    val action: PreachDetailAudioAction,
    val value: Any? = null,
)
