/*
 * Wraps a SmallGroup for Serializable use; name falls back to an empty string when the group has
 * none.
 */
package br.com.velrerix.presentation.smallgroup.model

import br.com.velrerix.domain.model.smallgroup.SmallGroup

/** A small group as a tag shows it: its name. */
class SmallGroupModel(val entity: SmallGroup) : java.io.Serializable {
    val name: String get() = entity.name.orEmpty()
}
