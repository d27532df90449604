package br.com.velrerix.models

/**
 * A card the user saved for later payments; id tells the saved cards of one list apart. The
 * security code is never kept.
 */
data class CreditCard(
    val id: Int,
    val number: String? = null,
    val holder: String? = null,
    val month: Int? = null,
    val year: Int? = null,
)
