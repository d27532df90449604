/*
 * Drives a profile-flow step that collects either a CPF with RG data or, when the step's
 * international flag is set, an identification document with its issuer. Country and state lists
 * are fetched into LiveData when the view model is created. A callback on the international flag
 * swaps the step key, clears the fields of the mode being left and calls observeLiveData on that
 * mode's error LiveData. validate and currentResult pick the validator from the flag each time
 * they run, and validate turns each typed throwable from a validator into a value on the matching
 * error LiveData.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf

import android.widget.EditText
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.DocumentEmptyThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidCpfThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgDispatcherThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.model.InvalidRgThrowable
import input.CpfInputHelper
import input.CpfInputHelperImpl
import kotlinx.coroutines.launch
import app.livedata.notifyObservers
import app.ui.Response
import steps.ProfileStepResult
import mask.CpfTextWatcher
import app.location.CountrySource
import app.location.StateSource
import app.profile.cpf.ProfileStepCpfDocumentValidator
import app.profile.cpf.ProfileStepCpfFullValidator
import app.profile.cpf.ProfileStepValidation
import profileflow.ProfileStepViewModel

class ProfileStepCpfViewModel(
    profileStep: ProfileStep,
    private val listCountriesUseCase: CountrySource,
    private val listStatesUseCase: StateSource
) : ProfileStepViewModel(profileStep) {
    /** region publics properties **/
    val stepKey = MutableLiveData(profileStep.key + ALTERNATIVE_KEY)
    val countryField = ObservableField<Any?>()
    val stateField = ObservableField<Any?>()

    val countriesLiveData = MutableLiveData<Response<Any?>>()
    private val _statesLiveData = MutableLiveData<Response<Any?>>()
    val statesLiveData: LiveData<Response<Any?>> = _statesLiveData
    val countryName = ObservableField<String?>()

    // Whether the screen shows the lists' loading and errors
    var showCountriesLoading = false
    var showStatesLoading = false
    /** endregion **/

    /** region errors **/
    val cpfError = MutableLiveData<Int?>()
    val rgError = MutableLiveData<Int?>()
    val rgDispatcherError = MutableLiveData<Int?>()
    val identificationDocumentError = MutableLiveData<Int?>()
    val documentIssuerError = MutableLiveData<Int?>()
    /** endregion **/

    /** region fields **/
    var inputText = ""
    /**
     * This must be declared above fullValidator, because property initializers run in order and
     * fullValidator takes this helper in its constructor.
     */
    private val cpfInputHelper: CpfInputHelper = createInputHelper()
    private val fullValidator = ProfileStepCpfFullValidator(this, cpfInputHelper)
    private val documentValidator = ProfileStepCpfDocumentValidator(this)
    /** endregion **/

    /** region layout **/
    var isEnabled = true
    var isLoading = false
    /**
     * These getters read through to the validators on every access, and they always use the same
     * validator whatever the international flag says.
     */
    val cpfField get() = fullValidator.cpf
    val rgIssuerField get() = fullValidator.rgIssuer
    val rgUfField get() = fullValidator.rgUf
    val rgField get() = fullValidator.rg
    val documentIssuerField get() = documentValidator.documentIssuer
    val identificationDocumentField get() = documentValidator.identificationDocument
    val inputType get() = cpfInputHelper.inputType
    /** endregion **/

    //region utility
    private fun requestData() = currentValidation().buildRequestData()

    private fun isInternational(): Boolean {
        // A missing stepState or flag counts as domestic, so currentValidation then returns the
        // CPF validator.
        return stepState?.internationalFlag?.get() ?: false
    }
    //endregion

    init {
        // The callback is only registered after the loads start and reacts only to later flag
        // changes, so stepKey keeps the domestic key from construction until the flag first
        // changes.
        loadCountries()
        loadStates()
        stepState?.internationalFlag?.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (stepState?.internationalFlag?.get() == true) {
                    // The same suffix is added as in domestic mode, so a key k becomes k_alt.
                    stepKey.value = profileStep.internationalKey + ALTERNATIVE_KEY
                    // Only the fields of the mode being left are cleared: the CPF here, and the
                    // two document fields in the else branch.
                    fullValidator.cpf.set(null)
                    observeLiveData(cpfError)
                } else {
                    stepKey.value = profileStep.key + ALTERNATIVE_KEY
                    documentValidator.identificationDocument.set(null)
                    documentValidator.documentIssuer.set(null)

                    observeLiveData(identificationDocumentError)
                    observeLiveData(documentIssuerError)
                }
            }
        })
    }

    // region routines
    private fun loadCountries() {
        // A fetch starts whenever the status is not SUCCESS, so calling this again while a request
        // is still loading launches a second request. Once a success is stored, it is kept and
        // notifyObservers is called on the LiveData.
        if (countriesLiveData.value?.status != Status.SUCCESS) {
            countriesLiveData.value = Response.loading()
            viewModelScope.launch {
                // When Result.Error carries a null message, the fixed default text from the
                // companion object is used in the CustomThrowable.
                when (val result = listCountriesUseCase.fetchCountries(0, 0)) {
                    is Result.Success -> countriesLiveData.value = Response.success(result.data)
                    is Result.Error -> countriesLiveData.value =
                        Response.error(
                            CustomThrowable(
                                StringIds.profile_error_countries_retrieve_error,
                                result.message ?: DEFAULT_COUNTRIES_ERROR_MESSAGE
                            )
                        )
                }
            }
        } else {
            countriesLiveData.notifyObservers()
        }
    }

    /**
     * This is public, unlike loadCountries, so it can be called again from outside. It caches in
     * the same way, through the private _statesLiveData.
     */
    fun loadStates() {
        if (_statesLiveData.value?.status != Status.SUCCESS) {
            _statesLiveData.value = Response.loading()
            viewModelScope.launch {
                when (val result = listStatesUseCase.fetchStates(0, 0)) {
                    is Result.Success -> _statesLiveData.value = Response.success(result.data)
                    is Result.Error -> _statesLiveData.value = Response.error(
                        CustomThrowable(
                            StringIds.profile_error_states_retrive_error,
                            result.message ?: DEFAULT_STATES_ERROR_MESSAGE
                        )
                    )
                }
            }
        } else {
            _statesLiveData.notifyObservers()
        }
    }

    /**
     * Setting the flag triggers the callback registered in init, which switches the key and clears
     * fields.
     */
    fun setInternational(value: Boolean) {
        stepState?.internationalFlag?.set(value)
    }
    // endregion

    //region create elements
    fun currentValidation(): ProfileStepValidation {
        // The validator is chosen on each call, so validate and requestData follow the flag as it
        // is at that moment.
        return if (isInternational()) documentValidator else fullValidator
    }

    fun createInputHelper(): CpfInputHelper {
        return CpfInputHelperImpl()
    }

    /**
     * The watcher comes from the same helper that supplies inputType.
     */
    fun textWatcherFor(editText: EditText): CpfTextWatcher {
        return cpfInputHelper.createTextWatcher(editText)
    }
    //endregion

    //region trigger actions
    override fun defaultResult(): ProfileStepResult {
        // The stored value is used when present, otherwise the step's default value.
        return ProfileStepResult(
            profileStep,
            null,
            profileStep.value ?: profileStep.defaultValue
        )
    }

    override fun currentResult(): ProfileStepResult {
        // requestData comes from the active validator. The third value is the document value in
        // international mode and the step's default value otherwise.
        return ProfileStepResult(
            profileStep,
            requestData(),
            if (stepState?.internationalFlag?.get() == true) {
                stepState?.documentValue
            } else {
                profileStep.defaultValue
            }
        )
    }

    /**
     * Only the four caught throwables turn into false plus an error id. Any other exception from a
     * validator is passed on to the caller.
     */
    override fun validate(): Boolean {
        return try {
            currentValidation().validate()
        } catch (e: DocumentEmptyThrowable) {
            // The cast assumes the document validator is active when this exception arrives. Each
            // field is checked separately, so when both are blank both errors are set.
            val documentValidator = currentValidation() as ProfileStepCpfDocumentValidator
            if (documentValidator.identificationDocument.get().isNullOrBlank()) {
                identificationDocumentError.value = StringIds.profile_flow_errors_empty_field
            }
            if (documentValidator.documentIssuer.get().isNullOrBlank()) {
                documentIssuerError.value = StringIds.profile_flow_errors_empty_field
            }
            false
        } catch (e: InvalidCpfThrowable) {
            // The CPF, RG and RG-dispatcher failures all show the empty-field message, whatever
            // the exact reason they failed.
            cpfError.value = StringIds.profile_flow_errors_empty_field
            false
        } catch (e: InvalidRgThrowable) {
            rgError.value = StringIds.profile_flow_errors_empty_field
            false
        } catch (e: InvalidRgDispatcherThrowable) {
            rgDispatcherError.value = StringIds.profile_flow_errors_empty_field
            false
        }
    }
    //endregion

    companion object {
        /**
         * This suffix is added to the step key in both modes.
         */
        private const val ALTERNATIVE_KEY = "_alt"
        private const val DEFAULT_COUNTRIES_ERROR_MESSAGE = "Não foi possível carregar países. Tente novamente em instantes."
        private const val DEFAULT_STATES_ERROR_MESSAGE = "Não foi possível carregar estados. Tente novamente em instantes."
    }
}
