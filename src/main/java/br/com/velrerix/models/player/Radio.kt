package br.com.velrerix.models.player

/**
 * A radio station: its name and the address of its live stream.
 */
data class Radio(
    override val title: String,
    override val resource: String,
    override val token: String = "",
) : Media
