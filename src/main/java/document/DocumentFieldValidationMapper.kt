/*
 * map is the identity: a default value of any type returns unchanged.
 */
package document

import app.mapping.EntityMapper

// Maps the step's default value: the response holds no more than it passes on.
class DocumentFieldValidationMapper : EntityMapper<Any, Any> {
    override fun map(input: Any): Any = input
}
