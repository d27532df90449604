package ie

import br.com.velrerix.presentation.paymentnew.model.payment_boundaries_delegate.MinMax

/**
 * A value out of bounds: which bound, and the bound itself.
 */
data class PaymentBoundaries(val minMax: MinMax, val value: Double)
