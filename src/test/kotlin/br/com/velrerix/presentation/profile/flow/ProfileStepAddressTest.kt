/*
 * Tests ProfileStepAddressViewModel under Robolectric against the backend that StandInBackendRule
 * starts. viewModel() builds a LocationRepositoryImpl from the Koin LocationService, a country
 * mapper, a state mapper and an AddressMapper, and hands that repository to both CountrySource and
 * CitySearchSource. The first test checks which field errors validate() raises for the domestic
 * form, and that the foreign form passes once its six fields are filled. The second test checks
 * that a zip code set before the countries load is held back, and that an unknown code ends in an
 * error.
 */
package br.com.velrerix.presentation.profile.flow

import android.os.Looper
import app.di4.StandInBackendRule
import app.location.CitySearchSource
import app.location.CountrySource
import app.mapping.NullableListMapperImpl
import app.mapping.location.AddressMapper
import app.mapping.location.CountryMapper
import app.mapping.location.StateMapper
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.mapping.page.PagedListResponseMapper
import br.com.velrerix.R
import br.com.velrerix.data.data_sources.location.LocationRemoteDataSourceImpl
import br.com.velrerix.data.network.service.LocationService
import br.com.velrerix.data.repository.LocationRepositoryImpl
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.SessionManager

@RunWith(RobolectricTestRunner::class)
class ProfileStepAddressTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Suppress("UNCHECKED_CAST")
    private fun viewModel(): ProfileStepAddressViewModel {
        // Both paged mappers are cast to PagedListResponseMapper<Any?, Any?> because the
        // repository constructor takes that type; the cast is unchecked, hence the suppression on
        // the function.
        val repository = LocationRepositoryImpl(LocationRemoteDataSourceImpl(get(LocationService::class.java)),
            PagedListMapper(Encoder(), NullableListMapperImpl(CountryMapper())) as PagedListResponseMapper<Any?, Any?>, AddressMapper(),
            PagedListMapper(Encoder(), NullableListMapperImpl(StateMapper())) as PagedListResponseMapper<Any?, Any?>)
        return ProfileStepAddressViewModel(ProfileStep(key = "address", title = "Address", nextStepHashId = "phone"),
            CountrySource(repository), CitySearchSource(repository))
    }

    /**
     * Polls up to 500 times about 10 ms apart, roughly five seconds, and idles the main looper
     * before each check so posted LiveData values land; throws AssertionError if done() never
     * holds.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun blankRequiredFieldsOfTheChosenFormShowTheirErrors() {
        val viewModel = viewModel()
        // Only the zip code is filled, so validate() fails on the street. The zip code and the
        // foreign street carry no error because the foreign form is not the chosen one.
        viewModel.zipCode.set("01001-000")
        assertFalse(viewModel.validate())
        assertNull(viewModel.zipCodeError.value)
        assertNull(viewModel.foreignStreetError.value)
        assertEquals(R.string.profile_flow_errors_empty_field, viewModel.streetError.value)

        // Setting stepState.foreignAddress makes validate() check the foreign fields instead; any
        // non-blank value satisfies each of them here.
        viewModel.stepState.foreignAddress.set(true)
        listOf(viewModel.foreignPostalCode, viewModel.foreignStreet, viewModel.foreignNumber, viewModel.foreignDistrict,
            viewModel.foreignCity, viewModel.foreignState).forEach { it.set("x") }
        assertTrue(viewModel.validate())
    }

    @Test
    fun aCepTypedBeforeTheCountriesLoadWaitsForThemAndAnUnknownOneIsAnError() {
        // Calls to the backend carry the authorization that the session keeps under this key, so
        // it is stored before the view model starts loading countries.
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        // observeForever keeps both LiveData active, so their values update without a lifecycle
        // owner.
        val viewModel = viewModel().apply { countriesState.observeForever {}; addressState.observeForever {} }
        viewModel.zipCode.set("01310-100")
        // The countries have not arrived yet, so the lookup is deferred: addressLoadRequired is
        // set and addressState stays null.
        assertTrue(viewModel.addressLoadRequired)
        assertNull(viewModel.addressState.value)

        waitFor { viewModel.countriesState.value?.status == Status.SUCCESS }
        // With the countries loaded, a new zip code is looked up at once; the backend does not
        // know this one, so the status becomes ERROR and street stays unset.
        viewModel.zipCode.set("99999-999")
        waitFor { viewModel.addressState.value?.status == Status.ERROR }
        assertNull(viewModel.street.get())
    }
}
