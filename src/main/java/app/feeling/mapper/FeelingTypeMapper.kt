/*
 * Converts a presentation mood to the domain enum by constant name. A name missing from
 * FeelingType makes valueOf throw IllegalArgumentException.
 */
package app.feeling.mapper

import app.mapping.EntityMapper
import br.com.velrerix.domain.model.feeling.FeelingType
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation

/**
 * A mood as the dialogs show it to the mood the API takes: the same constant name.
 */
class FeelingTypeMapper : EntityMapper<FeelingTypePresentation, FeelingType> {
    override fun map(input: FeelingTypePresentation) = FeelingType.valueOf(input.name)
}
