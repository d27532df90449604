/*
 * Holds the address step's two sets of fields, Brazilian and foreign, each with an error LiveData
 * that the layout binds to. The step state's foreign flag picks which set is validated and sent.
 * On creation the class loads the countries and watches the CEP field; a complete CEP starts a
 * lookup that fills the Brazilian fields and publishes the result through addressState. validate
 * marks each blank required field, currentResult maps the active set to fixed keys, and
 * defaultResult skips the step.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.address

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.AddressLookup
import app.location.Address
import app.location.CitySearchSource
import app.location.Country
import app.location.CountrySource
import app.profile.ProfileStepWarning
import app.ui.Response
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import kotlinx.coroutines.launch
import paging.PagedList
import profileflow.ProfileStepViewModel
import steps.ProfileStepResult

/**
 * The address step: a Brazilian address found by zip code, or a foreign one typed in full, as the
 * step state's foreign flag says. Each required field that is blank gets its error. The countries
 * come from [countrySource]; the address of the typed CEP from [citySearchSource].
 */
class ProfileStepAddressViewModel(
    profileStep: ProfileStep,
    private val countrySource: CountrySource,
    private val citySearchSource: CitySearchSource,
) : ProfileStepViewModel(profileStep) {
    val title = ObservableField(profileStep.title)
    val warning: ProfileStepWarning? = null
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

    private val mutableCountriesState = MutableLiveData<Response<PagedList<Country>>>()
    val countriesState: LiveData<Response<PagedList<Country>>> = mutableCountriesState
    private val mutableAddressState = MutableLiveData<Response<Address>>()
    val addressState: LiveData<Response<Address>> = mutableAddressState

    // Set when the address is to be looked up once the countries have loaded
    var addressLoadRequired = false

    // The CEP last looked up, so that its mask's rewrite of the same digits looks it up once
    private var lookedUpCep: String? = null

    init {
        loadCountries()
        // A complete CEP is looked up: at once when the countries have loaded, else once they have (the view's countries state).
        zipCode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The mask may add separators, so only the digits count. "12345-678" gives
                // 12345678, eight digits, and is looked up; seven digits, or a rewrite to the same
                // eight, is ignored.
                val cep = zipCode.get()?.filter { it.isDigit() }.orEmpty()
                if (cep.length != 8 || cep == lookedUpCep) return
                // The CEP is stored before the lookup runs, so retyping the same digits does not
                // retry a failed lookup, while a different CEP does start a new one.
                lookedUpCep = cep
                if (countriesState.value?.status == Status.SUCCESS) loadAddress() else addressLoadRequired = true
            }
        })
    }

    private fun loadCountries() {
        mutableCountriesState.value = Response.loading()
        viewModelScope.launch {
            // The result replaces the loading state; a failure becomes a CustomThrowable carrying
            // the countries error string and the source's message.
            mutableCountriesState.value = when (val result = countrySource.fetchCountries(0, 0)) {
                is Result.Success -> Response.success(result.data)
                is Result.Error -> Response.error(CustomThrowable(StringIds.profile_error_countries_retrieve_error, result.message))
            }
        }
    }

    /** Looks up the typed CEP and fills the street, district, city and state it names. */
    fun loadAddress() {
        // Reads the field again instead of taking the CEP the callback saw, so the view can also
        // call this once the countries have loaded.
        val cep = zipCode.get()?.filter { it.isDigit() }.orEmpty()
        mutableAddressState.value = Response.loading()
        viewModelScope.launch {
            val result = citySearchSource.fetchData(cep)
            // Anything other than a success holding an Address counts as a failure. The message is
            // the source's only when the result is an error; otherwise it is null.
            val address = (result as? Result.Success<*>)?.data as? Address
            if (address == null) {
                mutableAddressState.value = Response.error(
                    CustomThrowable(StringIds.profile_error_address_retrieve_error, (result as? Result.Error)?.message)
                )
                return@launch
            }
            // Only the looked-up fields are filled, so the number and complement keep what was
            // typed. The success state is set last, after the fields already hold the address.
            street.set(address.address)
            neighborhood.set(address.neighborhood)
            city.set(address.city)
            state.set(address.uf)
            zipCodeLookup.found(address)
            mutableAddressState.value = Response.success(address)
        }
    }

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

    override fun validate(): Boolean {
        // Marks every blank field, not just the first one. Marks from earlier calls stay until
        // clearError, and when all six fields are filled the map is empty and the step passes.
        val blank = requiredFields().filterKeys { it.get().isNullOrBlank() }
        blank.values.forEach { it.value = StringIds.profile_flow_errors_empty_field }
        return blank.isEmpty()
    }

    override fun currentResult(): ProfileStepResult {
        // Both branches send the same keys, so the answer has one shape. The country code goes in
        // either case, and the foreign district is sent as neighborhood.
        val args = if (stepState.foreignAddress.get() == true) {
            hashMapOf(
                "zip_code" to foreignPostalCode.get(), "address" to foreignStreet.get(), "number" to foreignNumber.get(),
                "complement" to foreignComplement.get(), "neighborhood" to foreignDistrict.get(),
                "city" to foreignCity.get(), "state" to foreignState.get(), "country" to countryNameCode.get(),
            )
        } else {
            hashMapOf(
                "zip_code" to zipCode.get(), "address" to street.get(), "number" to number.get(),
                "complement" to complement.get(), "neighborhood" to neighborhood.get(),
                "city" to city.get(), "state" to state.get(), "country" to countryNameCode.get(),
            )
        }
        // A next step chosen by the step state takes precedence over the step's own.
        return ProfileStepResult(profileStep, args, stepState.nextStepHashId ?: profileStep.nextStepHashId)
    }

    /**
     * Skipping sends no answers and goes to the skip step, or to the next step when there is no
     * skip step.
     */
    override fun defaultResult() =
        ProfileStepResult(profileStep, null, profileStep.skipStepHashId ?: profileStep.nextStepHashId)
}
