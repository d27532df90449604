/*
 * Copies a radio response's id, title, image and url into HomeRadio in that order, with no
 * defaults.
 */
package home

import app.home.HomeRadio
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.home.HomeRadioResponse

/**
 * A radio of the home, shown by its cover.
 */
class HomeCoverMapper : EntityMapper<HomeRadioResponse, HomeRadio> {
    override fun map(input: HomeRadioResponse) = HomeRadio(input.id, input.title, input.image, input.url)
}
