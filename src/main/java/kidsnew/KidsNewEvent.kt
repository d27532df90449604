/*
 * Lists every user action on the kid form as one sealed event type carrying the new value, so a
 * when over KidsNewEvent covers every case without an else branch.
 */
package kidsnew

import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Kinship

/**
 * What the user does on the kid form, for KidsNewViewModel.onEvent.
 */
sealed class KidsNewEvent {
    data class NameChanged(val name: String) : KidsNewEvent()
    data class NicknameChanged(val nickname: String) : KidsNewEvent()
    data class BirthdayChanged(val birthday: String) : KidsNewEvent()
    data class GenderChanged(val gender: Gender) : KidsNewEvent()
    data class KinshipChanged(val kinship: Kinship) : KidsNewEvent()
    data class PhotoChanged(val photoUri: String) : KidsNewEvent()
    data class CheckInAuthorizationChanged(val isAuthorized: Boolean) : KidsNewEvent()
    /**
     * The restriction events carry only the switch's new state; the text of each restriction
     * arrives through its own TextChanged event, so turning a switch on does not set any text.
     */
    data class PhotoRestrictionChanged(val checked: Boolean) : KidsNewEvent()
    data class FoodRestrictionChanged(val checked: Boolean) : KidsNewEvent()
    data class AllergyRestrictionChanged(val checked: Boolean) : KidsNewEvent()
    data class SpecialNeedRestrictionChanged(val checked: Boolean) : KidsNewEvent()
    data class FoodTextChanged(val text: String) : KidsNewEvent()
    data class AllergyTextChanged(val text: String) : KidsNewEvent()
    data class SpecialNeedTextChanged(val text: String) : KidsNewEvent()
    data class ObservationsChanged(val text: String) : KidsNewEvent()
}
