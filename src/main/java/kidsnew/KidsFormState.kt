/*
 * Holds the kid form's state as immutable data classes: the first step's fields with one nullable
 * message resource for each, the second step's restriction switches with their texts and errors,
 * and the check-in authorization flag. The defaults describe an empty form: blank strings, NONE
 * choices, every switch off and no errors.
 */
package kidsnew

import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kinship

/**
 * The kid form's first step. The birthday holds the digits typed (ddMMyyyy); an error is the
 * string resource of its message, null when the field is valid.
 */
data class KidsFormState(
    val name: String = "",
    val nickname: String = "",
    val birthday: String = "",
    val gender: Gender = Gender.NONE,
    val kinship: Kinship = Kinship.NONE,
    val photoUri: String = "",
    val nameErrorMessage: Int? = null,
    val nicknameErrorMessage: Int? = null,
    val birthdayErrorMessage: Int? = null,
    val genderErrorMessage: Int? = null,
    val kinshipErrorMessage: Int? = null,
) {
    /**
     * Each isXError flag is derived from its message and has no state of its own, so setting or
     * clearing the message is the only way to show or hide that field's error.
     */
    val isNameError get() = nameErrorMessage != null
    val isNicknameError get() = nicknameErrorMessage != null
    val isBirthdayError get() = birthdayErrorMessage != null
    val isGenderError get() = genderErrorMessage != null
    val isKinshipError get() = kinshipErrorMessage != null
}

/** The kid form's second step: which restrictions the kid has, and what they are. */
data class KidsRestrictionsState(
    val hasPhotoRestriction: Boolean = false,
    val hasFoodRestriction: Boolean = false,
    val hasAllergyRestriction: Boolean = false,
    val hasSpecialNeedRestriction: Boolean = false,
    val foodText: String = "",
    val allergyText: String = "",
    val specialNeedText: String = "",
    val observationsText: String = "",
    val foodError: Int? = null,
    val allergyError: Int? = null,
    val specialNeedError: Int? = null,
)

/** Whether the kid may be checked in and out on its own. */
data class CheckInAuthorizationState(val isAuthorized: Boolean = false)
