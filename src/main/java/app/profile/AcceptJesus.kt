/*
 * Groups a person's contact details, birthday and transmission value into one immutable record.
 */
package app.profile

import app.datetime.DateTime

data class AcceptJesus(
    val name: String,
    val birthday: DateTime,
    val cellphone: String,
    val hasWhatsapp: Boolean,
    val email: String,
    val transmission: String
)
