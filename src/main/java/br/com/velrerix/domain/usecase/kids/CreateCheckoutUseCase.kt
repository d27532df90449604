/*
 * The entry point is execute, not invoke. All payloads go in one repository call, and the emitted
 * String comes through an unchecked cast.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository
import payload.CheckoutPayload
import kotlinx.coroutines.flow.Flow

/**
 * Checks out the kids; the flow gives the code of the QR to show.
 */
class CreateCheckoutUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(checkouts: List<CheckoutPayload>) = repository.createCheckout(checkouts) as Flow<String>
}
