/*
 * Backs the kid registration form over two pages and sends the kid when done. setKid fills every
 * state from an existing kid for editing, and onEvent copies each change into its page's state.
 * Paging goes through goToNextStep and goToPreviousStep, after validateFirstStep or
 * validateSecondStep. save converts the form back into a Kid and reports through kidState.
 * Separate states hold the identity fields, the restrictions, the check-in authorization and
 * whether the term is accepted.
 */
package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.usecase.kids.CreateKidUseCase
import br.com.velrerix.domain.usecase.kids.UpdateKidUseCase
import br.com.velrerix.presentation.kids.screens.home.KidsHomeViewModel
import form.validation.BirthdayValidator
import form.validation.GenderValidator
import form.validation.KinshipValidator
import form.validation.NameValidator
import form.validation.NicknameValidator
import form.validation.RestrictionAllergyValidator
import form.validation.RestrictionFoodDescriptionValidator
import form.validation.RestrictionFoodValidator
import form.validation.ValidationResult
import kidsnew.CheckInAuthorizationState
import kidsnew.KidsFormState
import kidsnew.KidsNewEvent
import kidsnew.KidsRestrictionsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import resource.Resource
import session.SessionManager

/**
 * Registers a kid, or edits one, in two steps: who the kid is (name, nickname, birthday, gender,
 * kinship, photo), then its restrictions. A new kid's guardian first accepts the term. A field is
 * checked as it changes once it has shown an error or its step was tried.
 */
class KidsNewViewModel(
    private val createKidUseCase: CreateKidUseCase,
    private val updateKidUseCase: UpdateKidUseCase,
) : ViewModel() {

    /**
     * The check-in authorization flag is read from the session once, when the view model is
     * created. It is false until KidsHomeViewModel has stored it.
     */
    private val mutableKidsNewUI = mutableStateOf(
        KidsNewUI(
            checkInCheckoutAuthorizedChildren = SessionManager.getInstance()
                .getBoolean(KidsHomeViewModel.CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN, false),
        ),
    )
    val kidsNewUI: State<KidsNewUI> = mutableKidsNewUI

    private val mutableFormState = mutableStateOf(KidsFormState())
    val formState: State<KidsFormState> = mutableFormState

    /**
     * Holds the restrictions page: its switches, texts and errors.
     */
    private val mutableState = mutableStateOf(KidsRestrictionsState())
    val state: State<KidsRestrictionsState> = mutableState

    private val mutableCheckInAuthorizationState = mutableStateOf(CheckInAuthorizationState())
    val checkInAuthorizationState: State<CheckInAuthorizationState> = mutableCheckInAuthorizationState

    /**
     * Starts false; acceptTerms, or setKid with a kid, sets it true.
     */
    private val mutableTermsAccepted = MutableLiveData(false)
    val termsAccepted: LiveData<Boolean> = mutableTermsAccepted

    private val mutableKidState = MutableStateFlow<Resource<Kid>>(Resource.Idle())
    val kidState = mutableKidState.asStateFlow()

    /**
     * Set by the step validators and never cleared, so after a try every field of that page is
     * checked as it changes.
     */
    private var firstStepTried = false
    private var secondStepTried = false

    /** The kid to edit, from the detail screen; null registers a new one. */
    fun setKid(kid: Kid?) {
        mutableKidsNewUI.value = kidsNewUI.value.copy(kid = kid)
        // With no kid, only the UI's kid is cleared; the form keeps whatever it held.
        if (kid == null) return
        // The term was accepted when the kid was registered.
        mutableTermsAccepted.value = true
        mutableFormState.value = KidsFormState(
            name = kid.fullName.orEmpty(),
            nickname = kid.nickname.orEmpty(),
            // The API's yyyy-MM-dd as the form's ddMMyyyy digits
            birthday = kid.birthdate?.take(10)?.split("-")?.takeIf { it.size == 3 }?.reversed()?.joinToString("").orEmpty(),
            gender = kid.gender ?: formState.value.gender,
            kinship = kid.kinship ?: formState.value.kinship,
            photoUri = kid.photo.orEmpty(),
        )
        // Each restriction switch is on when its text is non-empty. The photo switch is on only
        // when showPhoto is false, so a null showPhoto leaves it off.
        mutableState.value = KidsRestrictionsState(
            hasPhotoRestriction = kid.showPhoto == false,
            hasFoodRestriction = !kid.foodRestrictions.isNullOrEmpty(),
            hasAllergyRestriction = !kid.allergies.isNullOrEmpty(),
            hasSpecialNeedRestriction = !kid.specialNeeds.isNullOrEmpty(),
            foodText = kid.foodRestrictions.orEmpty(),
            allergyText = kid.allergies.orEmpty(),
            specialNeedText = kid.specialNeeds.orEmpty(),
            observationsText = kid.observations.orEmpty(),
        )
        // A null canGoAlone counts as not authorized.
        mutableCheckInAuthorizationState.value = CheckInAuthorizationState(kid.canGoAlone == true)
    }

    /**
     * Edit mode depends only on whether setKid was given a kid.
     */
    fun isEdit() = kidsNewUI.value.kid != null

    fun acceptTerms() {
        mutableTermsAccepted.value = true
    }

    fun onEvent(event: KidsNewEvent) {
        val form = formState.value
        val restrictions = state.value
        when (event) {
            is KidsNewEvent.NameChanged -> mutableFormState.value = form.copy(name = event.name)
            is KidsNewEvent.NicknameChanged -> mutableFormState.value = form.copy(nickname = event.nickname)
            is KidsNewEvent.BirthdayChanged -> mutableFormState.value = form.copy(birthday = event.birthday)
            is KidsNewEvent.GenderChanged -> mutableFormState.value = form.copy(gender = event.gender)
            is KidsNewEvent.KinshipChanged -> mutableFormState.value = form.copy(kinship = event.kinship)
            is KidsNewEvent.PhotoChanged -> mutableFormState.value = form.copy(photoUri = event.photoUri)
            is KidsNewEvent.CheckInAuthorizationChanged ->
                mutableCheckInAuthorizationState.value = CheckInAuthorizationState(event.isAuthorized)
            is KidsNewEvent.PhotoRestrictionChanged -> mutableState.value = restrictions.copy(hasPhotoRestriction = event.checked)
            is KidsNewEvent.FoodRestrictionChanged -> mutableState.value = restrictions.copy(hasFoodRestriction = event.checked)
            is KidsNewEvent.AllergyRestrictionChanged -> mutableState.value = restrictions.copy(hasAllergyRestriction = event.checked)
            is KidsNewEvent.SpecialNeedRestrictionChanged ->
                mutableState.value = restrictions.copy(hasSpecialNeedRestriction = event.checked)
            is KidsNewEvent.FoodTextChanged -> mutableState.value = restrictions.copy(foodText = event.text)
            is KidsNewEvent.AllergyTextChanged -> mutableState.value = restrictions.copy(allergyText = event.text)
            is KidsNewEvent.SpecialNeedTextChanged -> mutableState.value = restrictions.copy(specialNeedText = event.text)
            is KidsNewEvent.ObservationsChanged -> mutableState.value = restrictions.copy(observationsText = event.text)
        }
        // Once the second page has been tried, every event revalidates all three restrictions, so
        // the restriction errors follow each change. First-page fields are not checked here.
        if (secondStepTried) validateRestrictions()
    }

    fun shouldValidateName() = firstStepTried || formState.value.isNameError
    fun shouldValidateNickname() = firstStepTried || formState.value.isNicknameError
    fun shouldValidateBirthday() = firstStepTried || formState.value.isBirthdayError
    fun shouldValidateGender() = firstStepTried || formState.value.isGenderError
    fun shouldValidateKinship() = firstStepTried || formState.value.isKinshipError
    /**
     * The photo has no error flag, so it is checked only after the first page has been tried.
     */
    fun shouldValidatePhoto() = firstStepTried

    fun validateName() = NameValidator().validate(formState.value.name, true).also {
        // The validator's message resource is stored as it comes, without looking at valid.
        mutableFormState.value = formState.value.copy(nameErrorMessage = it.errorMessageRes)
    }.valid

    /** The nickname may be left out. */
    fun validateNickname() = NicknameValidator().validate(formState.value.nickname, false).also {
        mutableFormState.value = formState.value.copy(nicknameErrorMessage = it.errorMessageRes)
    }.valid

    fun validateBirthday() = BirthdayValidator().validate(formState.value.birthday, true).also {
        mutableFormState.value = formState.value.copy(birthdayErrorMessage = it.errorMessageRes)
    }.valid

    fun validateGender() = GenderValidator().validate(formState.value.gender, true).also {
        mutableFormState.value = formState.value.copy(genderErrorMessage = it.errorMessageRes)
    }.valid

    fun validateKinship() = KinshipValidator().validate(formState.value.kinship, true).also {
        mutableFormState.value = formState.value.copy(kinshipErrorMessage = it.errorMessageRes)
    }.valid

    fun validateFirstStep(): Boolean {
        firstStepTried = true
        // All five validators run before all is applied, so every error on the page shows at once.
        // The photo is not among them.
        return listOf(validateName(), validateNickname(), validateBirthday(), validateGender(), validateKinship()).all { it }
    }

    /** A restriction switched on needs its text. */
    fun validateSecondStep(): Boolean {
        secondStepTried = true
        return validateRestrictions()
    }

    private fun validateRestrictions(): Boolean {
        val restrictions = state.value
        // Each validator gets the restriction's text and its switch. All three errors are written
        // in one copy of the state.
        val food = RestrictionFoodValidator().validate(restrictions.foodText, restrictions.hasFoodRestriction)
        val allergy = RestrictionAllergyValidator().validate(restrictions.allergyText, restrictions.hasAllergyRestriction)
        val specialNeed = RestrictionFoodDescriptionValidator().validate(restrictions.specialNeedText, restrictions.hasSpecialNeedRestriction)
        mutableState.value = restrictions.copy(
            foodError = food.errorMessageRes,
            allergyError = allergy.errorMessageRes,
            specialNeedError = specialNeed.errorMessageRes,
        )
        return listOf(food, allergy, specialNeed).all(ValidationResult::valid)
    }

    /** The page to show after the current one, or null on the last. */
    fun goToNextStep(): Int? = (kidsNewUI.value.step + 1).takeIf { it < STEPS }?.also {
        mutableKidsNewUI.value = kidsNewUI.value.copy(step = it)
    }

    /** The page to show before the current one, or null on the first. */
    fun goToPreviousStep(): Int? = (kidsNewUI.value.step - 1).takeIf { it >= 0 }?.also {
        mutableKidsNewUI.value = kidsNewUI.value.copy(step = it)
    }

    /**
     * Each of these is true at RESTRICTION_MAX_LENGTH, 120 characters, or more.
     */
    val isFoodFull get() = state.value.foodText.length >= RESTRICTION_MAX_LENGTH
    val isAllergyFull get() = state.value.allergyText.length >= RESTRICTION_MAX_LENGTH
    val isSpecialNeedFull get() = state.value.specialNeedText.length >= RESTRICTION_MAX_LENGTH

    // A full restriction field takes no more text; the user goes on to the next one.
    fun goToNextFoodField() = Unit
    fun goToNextAllergyField() = Unit
    fun goToNextSpecialNeedField() = Unit

    /** Sends the kid: a new one is created, an edited one patched. */
    fun save() {
        val form = formState.value
        val restrictions = state.value
        // Editing starts from the loaded kid, so fields the form does not hold are kept; a new kid
        // starts from an empty Kid. Name and nickname are trimmed. Only an 8-character birthday is
        // converted, as 12345678 to 5678-34-12, and any other length sends null. An empty photo
        // URI is sent as null. A restriction's text is sent only while its switch is on, and as an
        // empty string otherwise.
        val kid = (kidsNewUI.value.kid ?: Kid()).copy(
            fullName = form.name.trim(),
            nickname = form.nickname.trim(),
            // The form's ddMMyyyy digits as the API's yyyy-MM-dd
            birthdate = form.birthday.takeIf { it.length == 8 }?.let { "${it.substring(4)}-${it.substring(2, 4)}-${it.take(2)}" },
            gender = form.gender,
            kinship = form.kinship,
            photo = form.photoUri.ifEmpty { null },
            showPhoto = !restrictions.hasPhotoRestriction,
            foodRestrictions = restrictions.foodText.takeIf { restrictions.hasFoodRestriction }.orEmpty(),
            allergies = restrictions.allergyText.takeIf { restrictions.hasAllergyRestriction }.orEmpty(),
            specialNeeds = restrictions.specialNeedText.takeIf { restrictions.hasSpecialNeedRestriction }.orEmpty(),
            observations = restrictions.observationsText,
            canGoAlone = checkInAuthorizationState.value.isAuthorized,
        )
        // The emission of either use case becomes Success. An exception is stored both as the UI's
        // registration error and as kidState's Error, each with its message or an empty one.
        viewModelScope.launch {
            (if (isEdit()) updateKidUseCase(kid) else createKidUseCase(kid))
                .onStart { mutableKidState.emit(Resource.Loading()) }
                .catch {
                    mutableKidsNewUI.value = kidsNewUI.value.copy(kidsRegistrationError = it.message.orEmpty())
                    mutableKidState.emit(Resource.Error(it.message.orEmpty()))
                }
                .collect { mutableKidState.emit(Resource.Success(it)) }
        }
    }

    companion object {
        /**
         * STEPS is the page count used by goToNextStep and goToPreviousStep, and
         * RESTRICTION_MAX_LENGTH is the limit for the restriction texts.
         */
        const val STEPS = 2
        const val RESTRICTION_MAX_LENGTH = 120
    }
}
