/*
 * Keeps only the code of a checkout answer, or an empty string when the code is absent.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.CheckoutResponse

/**
 * A check-out's answer to the code its QR shows.
 */
class KidCheckOutRequestMapper : EntityMapper<CheckoutResponse, String> {
    override fun map(input: CheckoutResponse) = input.code.orEmpty()
}
