/*
 * Carries a prayer request in which only description and requestType are non-nullable.
 */
package prayer

data class RequestPrayer(
    val user: String?,
    val name: String?,
    val email: String?,
    val cellphone: String?,
    val description: String,
    val requestType: String,
    val hasWhatsapp: Boolean?,
    val tertiarygroup: String?
)
