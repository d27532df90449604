/*
 * Immutable screen state for the new-kid flow; defaults are step 0, no kid, flag off and empty
 * error text.
 */
package br.com.velrerix.presentation.kids.screens.new_

import br.com.velrerix.domain.model.kids.Kid

data class KidsNewUI(
    val step: Int = 0,
    val kid: Kid? = null,
    val checkInCheckoutAuthorizedChildren: Boolean = false,
    val kidsRegistrationError: String = ""
)
