/*
 * map is the identity: the same String comes back, untrimmed and unchecked.
 */
package document

import app.mapping.EntityMapper

// Maps the step's international key (the mask of a phone step): the response holds no more than it passes on.
class DocumentFieldMaskMapper : EntityMapper<String, String> {
    override fun map(input: String): String = input
}
