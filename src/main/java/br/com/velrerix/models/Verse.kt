package br.com.velrerix.models

/**
 * One verse of the chapter on screen: its number in the chapter and its text.
 */
data class Verse(
    val number: Int,
    val text: String
)
