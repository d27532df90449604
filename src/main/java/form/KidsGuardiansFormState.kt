package form

import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.CountryInfo

/**
 * The fields of the guardian form; an error is the string resource to show under its field.
 */
data class KidsGuardiansFormState(
    val name: String = "",
    val nameError: Int? = null,
    val kinship: Kinship = Kinship.NONE,
    val kinshipError: Int? = null,
    val cpf: String = "",
    val cpfError: Int? = null,
    val email: String = "",
    val emailError: Int? = null,
    val phone: String = "",
    val phoneError: Int? = null,
    val isMain: Boolean = false,
)

/**
 * The country of the guardian's phone.
 */
data class GuardianFormUI(val country: CountryInfo = CountryInfo())
