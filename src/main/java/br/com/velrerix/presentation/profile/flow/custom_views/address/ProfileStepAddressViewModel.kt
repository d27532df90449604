package br.com.velrerix.presentation.profile.flow.custom_views.address

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.address.AddressLookup
import app.profile.ProfileStepState
import app.profile.ProfileStepWarning
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.profile.ProfileStep

/**
 * The address step: a Brazilian address found by zip code, or a foreign one typed in full, as the
 * step state's foreign flag says. Each required field that is blank gets its error.
 */
class ProfileStepAddressViewModel(
    val profileStep: ProfileStep,
) : ViewModel() {
    val title = ObservableField(profileStep.title)
    val warning: ProfileStepWarning? = null
    val stepState = ProfileStepState()
    val zipCodeLookup = AddressLookup()

    val zipCode = ObservableField<String>()
    val street = ObservableField<String>()
    val number = ObservableField<String>()
    val complement = ObservableField<String>()
    val neighborhood = ObservableField<String>()
    val city = ObservableField<String>()
    val state = ObservableField<String>()

    val foreignPostalCode = ObservableField<String>()
    val foreignStreet = ObservableField<String>()
    val foreignNumber = ObservableField<String>()
    val foreignComplement = ObservableField<String>()
    val foreignDistrict = ObservableField<String>()
    val foreignCity = ObservableField<String>()
    val foreignState = ObservableField<String>()

    val zipCodeError = MutableLiveData<Int?>()
    val streetError = MutableLiveData<Int?>()
    val numberError = MutableLiveData<Int?>()
    val neighborhoodError = MutableLiveData<Int?>()
    val cityError = MutableLiveData<Int?>()
    val stateError = MutableLiveData<Int?>()
    val foreignPostalCodeError = MutableLiveData<Int?>()
    val foreignStreetError = MutableLiveData<Int?>()
    val foreignNumberError = MutableLiveData<Int?>()
    val foreignDistrictError = MutableLiveData<Int?>()
    val foreignCityError = MutableLiveData<Int?>()
    val foreignStateError = MutableLiveData<Int?>()

    val countryNameCode = ObservableField<String>()
    var isCountryChanged = false

    fun clearError(error: LiveData<Int?>) {
        (error as MutableLiveData<Int?>).value = null
    }

    private fun requiredFields(): Map<ObservableField<String>, MutableLiveData<Int?>> =
        if (stepState.foreignAddress.get() == true) {
            mapOf(
                foreignPostalCode to foreignPostalCodeError, foreignStreet to foreignStreetError,
                foreignNumber to foreignNumberError, foreignDistrict to foreignDistrictError,
                foreignCity to foreignCityError, foreignState to foreignStateError,
            )
        } else {
            mapOf(
                zipCode to zipCodeError, street to streetError, number to numberError,
                neighborhood to neighborhoodError, city to cityError, state to stateError,
            )
        }

    fun validate(): Boolean {
        val blank = requiredFields().filterKeys { it.get().isNullOrBlank() }
        blank.values.forEach { it.value = StringIds.profile_flow_errors_empty_field }
        return blank.isEmpty()
    }
}
