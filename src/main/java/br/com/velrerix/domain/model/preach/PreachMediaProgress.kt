package br.com.velrerix.domain.model.preach

/** Where the user stopped in one medium of a preach, in seconds of totalTime. */
data class PreachMediaProgress(
    val media: PreachPlayMedia,
    val currentTime: Int,
    val totalTime: Int,
)
