package hc

/**
 * The saved card chosen to pay with.
 */
data class SelectedCard(val id: Int?)
