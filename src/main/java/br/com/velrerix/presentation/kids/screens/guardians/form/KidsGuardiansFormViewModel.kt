/*
 * Backs the guardian form for one kid, adding a guardian or editing one. loadGuardian picks the
 * kid and fills the form from the matching relative. onEvent copies each change into formState
 * without checking it. The shouldValidate functions tell whether a field is checked yet, and each
 * validate function writes its field's error. canSave runs every validator, and the Save event
 * sends the guardian and reports the result through processingState.
 */
package br.com.velrerix.presentation.kids.screens.guardians.form

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.ProcessingState
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.base.compose.widgets.country_code_picker.CountryInfo
import form.GuardianFormUI
import form.KidsGuardiansFormState
import form.KidsNewSingletons
import form.validation.CpfValidator
import form.validation.EmailValidator
import form.validation.KinshipValidator
import form.validation.NameValidator
import form.validation.PhoneValidator
import guardians.AddGuardianUseCase
import guardians.DefineMainGuardianUseCase
import guardians.UpdateGuardianUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Adds a guardian to a kid or edits one. Name, kinship and phone are required, CPF and e-mail
 * are checked when given. A field is checked as it changes once it has shown an error or a save
 * was tried.
 */
class KidsGuardiansFormViewModel(
    private val addGuardianUseCase: AddGuardianUseCase,
    private val updateGuardianUseCase: UpdateGuardianUseCase,
    private val defineMainGuardianUseCase: DefineMainGuardianUseCase,
) : ViewModel() {

    private val mutableFormState = mutableStateOf(KidsGuardiansFormState())
    val formState: State<KidsGuardiansFormState> = mutableFormState

    private val mutableGuardianUi = mutableStateOf(GuardianFormUI())
    val guardianUi: State<GuardianFormUI> = mutableGuardianUi

    private val mutableProcessingState = MutableStateFlow<ProcessingState<*>>(ProcessingState.Idle())
    val processingState = mutableProcessingState.asStateFlow()

    private var kid: Kid? = null
    /**
     * Set by canSave and never cleared, so after one try every field is checked as it changes.
     */
    private var saveTried = false

    /** The guardian being edited; null when a new one is added. */
    var guardian: Guardian? by mutableStateOf(null)
        private set

    val isEditing get() = guardian != null

    val countryCode get() = guardianUi.value.country.code

    fun loadGuardian(guardianId: Int?, kid: Kid?) {
        this.kid = kid
        // A null guardianId never matches, because relatives with a null id are skipped, so the
        // form stays in add mode.
        guardian = kid?.relatives?.firstOrNull { it.id != null && it.id == guardianId }
        guardian?.let {
            // The form is replaced with the guardian's values. A missing kinship keeps the form's
            // current one, and isMain is true only when the guardian's flag is true.
            mutableFormState.value = KidsGuardiansFormState(
                name = it.fullName.orEmpty(), kinship = it.kinship ?: mutableFormState.value.kinship,
                cpf = it.cpf.orEmpty(), email = it.email.orEmpty(), phone = it.cellphone.orEmpty(), isMain = it.isMain == true,
            )
            // The country changes only when the guardian has a code; otherwise the current one
            // stays.
            it.countryCode?.let { code -> mutableGuardianUi.value = GuardianFormUI(CountryInfo(code = code)) }
        }
    }

    fun updateCountry(country: CountryInfo) {
        // A new GuardianFormUI is built from the country alone.
        mutableGuardianUi.value = GuardianFormUI(country)
    }

    fun onEvent(event: KidsNewSingletons) {
        val form = formState.value
        when (event) {
            is KidsNewSingletons.NameChanged -> mutableFormState.value = form.copy(name = event.name)
            is KidsNewSingletons.KinshipChanged -> mutableFormState.value = form.copy(kinship = event.kinship)
            is KidsNewSingletons.CpfChanged -> mutableFormState.value = form.copy(cpf = event.cpf)
            is KidsNewSingletons.EmailChanged -> mutableFormState.value = form.copy(email = event.email)
            is KidsNewSingletons.PhoneChanged -> mutableFormState.value = form.copy(phone = event.phone)
            is KidsNewSingletons.MainGuardianChanged -> mutableFormState.value = form.copy(isMain = event.isMain)
            // The Save event does not run the validators; canSave does that.
            KidsNewSingletons.Save -> save()
        }
    }

    fun shouldValidateName() = saveTried || formState.value.nameError != null
    fun shouldValidateKinship() = saveTried || formState.value.kinshipError != null
    fun shouldValidateCpf() = saveTried || formState.value.cpfError != null
    fun shouldValidateEmail() = saveTried || formState.value.emailError != null
    fun shouldValidatePhone() = saveTried || formState.value.phoneError != null

    /**
     * A valid result clears the field's error to null. An invalid one stores the validator's
     * message resource.
     */
    fun validateName() = NameValidator().validate(formState.value.name, true).also {
        mutableFormState.value = formState.value.copy(nameError = it.errorMessageRes.takeUnless { _ -> it.valid })
    }.valid

    fun validateKinship() = KinshipValidator().validate(formState.value.kinship, true).also {
        mutableFormState.value = formState.value.copy(kinshipError = it.errorMessageRes.takeUnless { _ -> it.valid })
    }.valid

    /**
     * The second argument is true only for a non-blank CPF, so a left-out CPF is not required. The
     * e-mail check works the same way.
     */
    fun validateCpf() = CpfValidator().validate(formState.value.cpf, formState.value.cpf.isNotBlank()).also {
        mutableFormState.value = formState.value.copy(cpfError = it.errorMessageRes.takeUnless { _ -> it.valid })
    }.valid

    fun validateEmail() = EmailValidator().validate(formState.value.email, formState.value.email.isNotBlank()).also {
        mutableFormState.value = formState.value.copy(emailError = it.errorMessageRes.takeUnless { _ -> it.valid })
    }.valid

    fun validatePhone() = PhoneValidator().validate(formState.value.phone, true).also {
        mutableFormState.value = formState.value.copy(phoneError = it.errorMessageRes.takeUnless { _ -> it.valid })
    }.valid

    /** Checks every field, showing each error. */
    fun canSave(): Boolean {
        saveTried = true
        // The list is built first, so all five validators run and every error shows. Chaining the
        // calls with && would stop at the first failure.
        return listOf(validateName(), validateKinship(), validateCpf(), validateEmail(), validatePhone()).all { it }
    }

    private fun save() {
        // Without a kid id nothing is sent, and processingState stays as it was.
        val kidId = kid?.id ?: return
        val form = formState.value
        // Editing starts from the loaded guardian, so fields the form does not hold are kept. A
        // new guardian starts from an empty Guardian. Blank CPF and e-mail are sent as null.
        val edited = (guardian ?: Guardian()).copy(
            fullName = form.name, kinship = form.kinship, cpf = form.cpf.ifBlank { null }, email = form.email.ifBlank { null },
            cellphone = form.phone, countryCode = countryCode,
        )
        viewModelScope.launch {
            mutableProcessingState.emit(ProcessingState.Processing())
            try {
                // first takes each use case's first emission, and an empty flow throws into the
                // catch like any other exception. For a new guardian the loaded one is null, so a
                // checked main box always adds the define-main call. An unchecked box makes no
                // call.
                val saved = if (isEditing) updateGuardianUseCase(edited).first() else addGuardianUseCase(edited, kidId).first()
                // The main guardian is set on its own call, only when it changes to this one.
                val result = if (form.isMain && guardian?.isMain != true) defineMainGuardianUseCase(saved, kidId).first() else saved
                mutableProcessingState.emit(ProcessingState.Processed(result))
            } catch (e: Exception) {
                mutableProcessingState.emit(ProcessingState.Error(e.message.orEmpty()))
            }
        }
    }
}
