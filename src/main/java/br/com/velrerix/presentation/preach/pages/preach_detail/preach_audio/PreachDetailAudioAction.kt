/*
 * The player commands PreachDetailAudioFragment carries out when its view model emits them.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail.preach_audio

enum class PreachDetailAudioAction { PLAY, PAUSE, REWIND, FORWARD }
