/*
 * Maps the whole checkout list into one request, posts it remotely, and emits the response mapped
 * back to a single checkout result.
 */
package br.com.velrerix.data.repository

import checkin.CheckoutEntity
import checkin.CheckoutResult
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KidsRepositoryImpl.createCheckoutFlow(checkoutList: List<CheckoutEntity>, flowCollector: FlowCollector<CheckoutResult>) {
    kidsRemoteDataSource.createCheckout(
        checkoutEntityToRequestMapper.map(checkoutList)
    ).run {
        flowCollector.emit(checkoutResponseToEntityMapper.map(this))
    }
}
