/*
 * Declares the three text properties that every playable item, such as Radio, exposes.
 */
package br.com.velrerix.models.player

/** What a player plays: a title, the address of the audio, and the Authorization value it is fetched with. */
interface Media {
    val title: String
    val resource: String
    val token: String
}
