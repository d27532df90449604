/*
 * The entry point is execute. It reads the check-ins still waiting for checkout, paged by limit
 * and offset, and the date is forwarded untouched.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository
import br.com.velrerix.domain.model.kids.KidCheckout
import paging.PagedList
import kotlinx.coroutines.flow.Flow

/**
 * One page of the check-ins of the date that are still active.
 */
class KidsCheckoutUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(limit: Int, offset: Int, date: String) =
        repository.getKidsCheckoutList(limit, offset, date) as Flow<PagedList<KidCheckout>>
}
