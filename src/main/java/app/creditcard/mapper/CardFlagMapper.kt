/*
 * Matches by constant name, so a Flag with no FlagUI constant of the same name throws
 * IllegalArgumentException.
 */
package app.creditcard.mapper

import app.mapping.EntityMapper
import br.com.velrerix.domain.model.payment.Flag
import br.com.velrerix.presentation.payment.FlagUI

/**
 * A card's brand as the card screens show it, entry by entry.
 */
class CardFlagMapper : EntityMapper<Flag, FlagUI> {
    override fun map(input: Flag): FlagUI = FlagUI.valueOf(input.name)
}
