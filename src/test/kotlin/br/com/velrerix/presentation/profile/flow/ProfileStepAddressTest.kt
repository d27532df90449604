package br.com.velrerix.presentation.profile.flow

import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import br.com.velrerix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileStepAddressTest {
    @Test
    fun blankRequiredFieldsOfTheChosenFormShowTheirErrors() {
        val viewModel = ProfileStepAddressViewModel(ProfileStep(key = "address", title = "Address"))
        viewModel.zipCode.set("01001-000")
        assertFalse(viewModel.validate())
        assertNull(viewModel.zipCodeError.value)
        assertNull(viewModel.foreignStreetError.value)
        assertEquals(R.string.profile_flow_errors_empty_field, viewModel.streetError.value)

        viewModel.stepState.foreignAddress.set(true)
        listOf(viewModel.foreignPostalCode, viewModel.foreignStreet, viewModel.foreignNumber, viewModel.foreignDistrict,
            viewModel.foreignCity, viewModel.foreignState).forEach { it.set("x") }
        assertTrue(viewModel.validate())
    }
}
