/*
 * map is the identity: the type string returns untouched, unvalidated.
 */
package document

import app.mapping.EntityMapper

// Maps the step's type: the response holds no more than it passes on.
class DocumentFieldTypeMapper : EntityMapper<String, String> {
    override fun map(input: String): String = input
}
