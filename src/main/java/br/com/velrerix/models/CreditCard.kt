package br.com.velrerix.models

/**
 * A card the user saved for later payments; id tells the saved cards of one list apart.
 */
data class CreditCard(
    val id: Int
)
