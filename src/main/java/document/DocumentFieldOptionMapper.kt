/*
 * map is the identity: each choice string returns as is.
 */
package document

import app.mapping.EntityMapper

// Maps one choice of a step: the response holds no more than it passes on.
class DocumentFieldOptionMapper : EntityMapper<String, String> {
    override fun map(input: String): String = input
}
