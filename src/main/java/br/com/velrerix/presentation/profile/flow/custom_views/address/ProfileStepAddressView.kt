/*
 * Address step of the profile flow: it inflates its binding, points it at the activity-scoped view
 * model and sets up a country picker that starts on "BR". Two LiveData streams drive it. The
 * countries stream fills the picker, and while an address load is pending, its success starts the
 * address load, so addresses load only after countries. Each stream shows its own loading dialog
 * during LOADING and cancels it on a result, showing an error message for ERROR and
 * EMPTY_RESPONSE.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import paging.PagedList
import br.com.velrerix.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import app.databinding.AbstractProfileStepAddressBinding
import dialog.LoadingDialog
import app.location.Country
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import base.ActivityResolver
import app.ui.Response
import messages.MessageUtils

class ProfileStepAddressView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {
    /**
     * The view model is injected lazily from the activity's scope with this step as its parameter,
     * so views in the same activity can share it.
     */
    override val viewModel: ProfileStepAddressViewModel by ActivityResolver(context).resolveActivity().inject { parametersOf(profileStep) }

    var binding: AbstractProfileStepAddressBinding

    private var countriesDialog: LoadingDialog? = null

    private var addressDialog: LoadingDialog? = null

    /**
     * This code is the initial selection and also the baseline that isCountryChanged is measured
     * against.
     */
    private val defaultCountryNameCode = "BR"

    init {
        binding = AbstractProfileStepAddressBinding.inflate(LayoutInflater.from(context), this, true)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupCountryPicker()

        // The dialogs are built only after the observers are attached, so a state delivered during
        // attachment finds them null and the safe calls skip showing or cancelling.
        observeCountries()
        observeAddress()

        createCountriesLoadingDialog()
        createAddressLoadingDialog()
    }

    private fun setupCountryPicker() {
        binding.profileCustomViewCountryCpp.setOnCountryChangeListener {
            val selectedCountryNameCode = binding.profileCustomViewCountryCpp.selectedCountryNameCode
            viewModel.countryNameCode.set(selectedCountryNameCode)
            // Only a country other than the default sets this flag. Picking "AR" gives true, and
            // picking "BR" again clears it to false.
            viewModel.isCountryChanged = selectedCountryNameCode != defaultCountryNameCode
        }

        binding.profileCustomViewCountryCpp.setCountryForNameCode(defaultCountryNameCode)
        // The default is stored in the view model here, so it holds "BR" whether or not the
        // programmatic selection triggers the listener.
        viewModel.countryNameCode.set(defaultCountryNameCode)
    }

    private fun observeAddress() {
        viewModel.addressState.observe(viewLifecycleOwner) { response ->
            handleAddressState(response)
        }
    }

    private fun observeCountries() {
        viewModel.countriesState.observe(viewLifecycleOwner) { response ->
            handleCountriesState(response)
        }
    }

    private fun handleAddressState(response: Response<*>) {
        when (response.status) {
            Status.IDLE -> Unit

            Status.LOADING -> addressDialog?.show()

            Status.SUCCESS -> addressDialog?.cancel()

            Status.ERROR, Status.EMPTY_RESPONSE -> {
                addressDialog?.cancel()
                // The error is read as a CustomThrowable, and its string resource becomes the
                // message shown.
                MessageUtils.showError(context, context.getString((response.error as CustomThrowable).resourceMessage))
            }
        }
    }

    private fun handleCountriesState(response: Response<PagedList<Country>>) {
        // The picker list is refreshed on every success, even when no address load is pending.
        if (response.status == Status.SUCCESS) {
            val countries = response.data as PagedList<Country>
            // The country names are joined with commas, and a null name becomes an empty entry.
            // For example, "Brasil" and null give "Brasil,".
            val countriesNames = countries.items.joinToString(",") { it.name.orEmpty() }

            binding.profileCustomViewCountryCpp.setCustomMasterCountries(countriesNames)
        }

        // The loading dialog and the follow-up address load only apply while an address load is pending
        if (!viewModel.addressLoadRequired) return

        when (response.status) {
            Status.IDLE -> Unit

            Status.LOADING -> countriesDialog?.show()

            Status.ERROR, Status.EMPTY_RESPONSE -> {
                countriesDialog?.cancel()
                MessageUtils.showError(context, context.getString((response.error as CustomThrowable).resourceMessage))
            }

            Status.SUCCESS -> {
                countriesDialog?.cancel()

                // The flag is cleared before loadAddress, so a repeated SUCCESS delivery passes
                // the guard above without starting a second address load.
                viewModel.addressLoadRequired = false

                viewModel.loadAddress()
            }
        }
    }

    private fun createCountriesLoadingDialog() {
        countriesDialog = LoadingDialog.Builder(context).setTitleAndSubtitle(
            R.string.profile_item_cep_loading_countries_title,
            R.string.profile_item_cep_loading_countries_subtitle,
        ).build()
    }

    private fun createAddressLoadingDialog() {
        addressDialog = LoadingDialog.Builder(context).setTitleAndSubtitle(
            R.string.profile_item_cep_loading_address_title,
            R.string.profile_item_cep_loading_address_subtitle,
        ).build()
    }
}
