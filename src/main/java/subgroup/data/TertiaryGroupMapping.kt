/*
 * Keeps an EntityMapper over nullable types, and the class declares no members.
 */
package subgroup.data

import app.mapping.EntityMapper

class TertiaryGroupMapping(
    private val tertiaryGroupMapper: EntityMapper<Any?, Any?>,
)
