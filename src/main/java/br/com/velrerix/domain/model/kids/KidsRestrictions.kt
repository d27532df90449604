/*
 * Carries only the restriction fields of a kid, each of them nullable.
 */
package br.com.velrerix.domain.model.kids

/**
 * A kid's restrictions, as the detail screen's restriction section shows them.
 */
data class KidsRestrictions(
    val showPhoto: Boolean? = null,
    val foodRestrictions: String? = null,
    val allergies: String? = null,
    val specialNeeds: String? = null,
    val observations: String? = null,
    val canGoAlone: Boolean? = null,
) {
    /**
     * Short aliases of the fields above that return the same values, so either name may be read.
     */
    val food get() = foodRestrictions
    val allergy get() = allergies
    val special get() = specialNeeds
    val other get() = observations
}
