/*
 * The guardian form's events, one per edited field plus Save. As a sealed class they can be
 * handled in an exhaustive when.
 */
package form

import br.com.velrerix.domain.model.kids.Kinship

/**
 * What the guardian form tells its view model.
 */
sealed class KidsNewSingletons {
    data class NameChanged(val name: String) : KidsNewSingletons()
    data class KinshipChanged(val kinship: Kinship) : KidsNewSingletons()
    data class CpfChanged(val cpf: String) : KidsNewSingletons()
    data class EmailChanged(val email: String) : KidsNewSingletons()
    data class PhoneChanged(val phone: String) : KidsNewSingletons()
    data class MainGuardianChanged(val isMain: Boolean) : KidsNewSingletons()
    /**
     * A single object with no payload.
     */
    object Save : KidsNewSingletons()
}
