package br.com.velrerix.domain.model.preach

/** The media a preach is played in; the name is what the play request sends. */
enum class PreachPlayMedia { AUDIO, VIDEO, TEXT }
