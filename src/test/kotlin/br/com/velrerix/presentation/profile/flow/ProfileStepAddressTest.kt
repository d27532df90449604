package br.com.velrerix.presentation.profile.flow

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import app.databinding.ProfileStepAddressBinding
import br.com.velrerix.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileStepAddressTest {
    private val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))

    @Test
    fun blankRequiredFieldsOfTheChosenFormShowTheirErrors() {
        val viewModel = ProfileStepAddressViewModel(ProfileStep(key = "address", title = "Address"))
        viewModel.zipCode.set("01001-000")
        assertFalse(viewModel.validate())
        assertNull(viewModel.zipCodeError.value)
        assertNull(viewModel.foreignStreetError.value)

        val binding = ProfileStepAddressBinding(null, inflater.inflate(R.layout.profile_custom_view_address, null, false))
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertNull(binding.zipCodeLayout.error)
        assertEquals("Required field", binding.streetLayout.error.toString())

        viewModel.stepState.foreignAddress.set(true)
        listOf(viewModel.foreignPostalCode, viewModel.foreignStreet, viewModel.foreignNumber, viewModel.foreignDistrict,
            viewModel.foreignCity, viewModel.foreignState).forEach { it.set("x") }
        assertTrue(viewModel.validate())
    }
}
