/*
 * Turns a checkout response into the app's checkout, reading the child through KidMapper; a
 * missing child or classroom stays null instead of failing.
 */
package kids

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.kids.KidCheckoutResponse
import br.com.velrerix.domain.model.kids.KidCheckout

class KidTimepointMapper : EntityMapper<KidCheckoutResponse, KidCheckout> {
    private val kidMapper = KidMapper()

    override fun map(input: KidCheckoutResponse) =
        KidCheckout(input.id, input.status, input.child?.let { kidMapper.map(it) }, input.classroom?.toClassroom())
}
