/*
 * A profile step view that inflates its layout, binds the activity-scoped view model and wires a
 * CPF text field, a state autocomplete and a country picker. The state autocomplete starts with a
 * fixed list of abbreviations and is replaced by names once the view model's states request
 * succeeds. A successful countries request limits the picker to those countries and installs a
 * listener. That listener writes the chosen country's id and name into the view model and flags
 * any country other than the default as international. Loading dialogs and error messages for both
 * requests appear only while the view model's matching show-loading flag is true.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.cpf

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import br.com.velrerix.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import app.databinding.ProfileCustomViewCpfBinding
import dialog.LoadingDialog
import base.ActivityResolver
import app.location.Country
import app.location.State
import messages.MessageUtils
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import paging.PagedList

class ProfileStepCpfView constructor(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : CustomView(profileStep, viewLifecycleOwner, context, attributeSet, defStyle) {

    /**
     * The view model is resolved from the hosting activity and receives this profile step as its
     * parameter.
     */
    override val viewModel: ProfileStepCpfViewModel by ActivityResolver(context).resolveActivity().inject {
        parametersOf(profileStep)
    }

    /**
     * Null until the first successful countries response; the picker listener looks up countries
     * here by slug.
     */
    private var countries: PagedList<Country>? = null

    private val default_country_name_code = "BR"

    lateinit var binding: ProfileCustomViewCpfBinding

    private fun getStateList() = listOf(
        "AC",
        "AL",
        "AP",
        "AM",
        "BA",
        "CE",
        "ES",
        "GO",
        "MA",
        "MT",
        "MS",
        "MG",
        "PA",
        "PB",
        "PR",
        "PE",
        "PI",
        "RJ",
        "RN",
        "RS",
        "RO",
        "RR",
        "SC",
        "SP",
        "SE",
        "TO",
        "DF"
    )

    private var countriesLoadingDialog: LoadingDialog? = null

    private var statesLoadingDialog: LoadingDialog? = null

    /**
     * The binding has to be inflated before any setup call, because each one reads views from it.
     * The dialogs are built last, so a LOADING status delivered before they exist would show
     * nothing, since they are called with safe calls.
     */
    init {
        binding = ProfileCustomViewCpfBinding.inflate(LayoutInflater.from(context), this, true)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        setupCpfField()
        setupStates()
        observeCountries()
        observeStates()
        createCountriesDialog()
        createStatesDialog()
    }

    fun observeStates() {
        viewModel.statesLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response.status == Status.SUCCESS) {
                // The safe cast turns a payload that is not a PagedList into an empty suggestion
                // list rather than a crash.
                val states = response.data as? PagedList<State>
                populateAutoComplete(
                    states?.items?.map { it.name } ?: emptyList(),
                    binding.profileCustomViewRgDistrict
                )
            }

            // Loading and error feedback is shown only while the view model asks for it
            if (!viewModel.showStatesLoading) return@Observer

            // SUCCESS clears the show flag, so later emissions skip the feedback. EMPTY_RESPONSE
            // and ERROR leave the flag set, so a retry still shows the dialog.
            when (response.status) {
                Status.SUCCESS -> {
                    statesLoadingDialog?.cancel()
                    viewModel.showStatesLoading = false
                }
                Status.EMPTY_RESPONSE,
                Status.ERROR -> {
                    statesLoadingDialog?.cancel()
                    MessageUtils.showError(
                        context,
                        context.getString((response.error as CustomThrowable).getResourceMessage())
                    )
                }
                Status.IDLE -> Unit
                Status.LOADING -> {
                    statesLoadingDialog?.show()
                }
            }
        })
    }

    /**
     * These 27 abbreviations are the suggestions until statesLiveData delivers a success.
     */
    fun setupStates() {
        populateAutoComplete(getStateList(), binding.profileCustomViewRgDistrict)
    }

    /**
     * Each call builds a new adapter, replacing the previous suggestions entirely.
     */
    fun populateAutoComplete(list: List<String?>, view: AutoCompleteTextView) {
        val adapter =
            ArrayAdapter(context, R.layout.item_autocomplete_textview_donnation, list)

        view.setAdapter(adapter)
        view.setListSelection(0)
    }

    fun createStatesDialog() {
        statesLoadingDialog = LoadingDialog.Builder(context)
            .setTitleAndSubtitle(
                R.string.profile_item_rg_loading_states_title,
                R.string.profile_item_rg_loading_states_subtitle
            ).build()
    }

    private fun observeCountries() {
        viewModel.countriesLiveData.observe(viewLifecycleOwner, Observer { response ->
            if (response.status == Status.SUCCESS) {
                countries = response.data as PagedList<Country>
                // The slugs are joined with commas to restrict the picker to the returned
                // countries; a null slug adds an empty entry.
                binding.profileCustomViewCountryCodePicker.setCustomMasterCountries(countries?.items
                    ?.joinToString(",") { country -> country.slug.orEmpty() })

                // Runs on every success, so the listener is attached again and the picker resets
                // to the default country each time.
                setupViews()
            }

            // Loading and error feedback is shown only while the view model asks for it
            if (!viewModel.showCountriesLoading) return@Observer

            when (response.status) {
                Status.SUCCESS -> {
                    countriesLoadingDialog?.cancel()
                    viewModel.showCountriesLoading = false
                }
                Status.EMPTY_RESPONSE,
                Status.ERROR -> {
                    countriesLoadingDialog?.cancel()

                    MessageUtils.showError(
                        context,
                        context.getString((response.error as CustomThrowable).getResourceMessage())
                    )
                }
                Status.IDLE -> Unit
                Status.LOADING -> {
                    countriesLoadingDialog?.show()
                }
            }
        })
    }

    private fun createCountriesDialog() {
        countriesLoadingDialog = LoadingDialog.Builder(context)
            .setTitleAndSubtitle(
                R.string.profile_item_cep_loading_countries_title,
                R.string.profile_item_cep_loading_countries_subtitle
            ).build()
    }

    private fun setupViews() {
        binding.profileCustomViewCountryCodePicker.setOnCountryChangeListener {
            val code = binding.profileCustomViewCountryCodePicker.getSelectedCountryNameCode()

            // If no country has the selected slug, both view model fields are set to null.
            countries?.items?.find { it.slug == code }.let {
                viewModel.countryField.set(it?.id)
                viewModel.countryName.set(it?.name)
            }

            // Only the code "BR" counts as domestic. For example, choosing "PT" passes true and
            // choosing "BR" passes false.
            viewModel.setInternational(code != default_country_name_code)
        }

        // This runs after the listener is attached so that, if the picker reports this change, the
        // view model receives the default country's fields.
        binding.profileCustomViewCountryCodePicker.setCountryForNameCode(default_country_name_code)
    }

    fun setupCpfField() {
        binding.profileCustomViewCpf.run {
            // The view model supplies the text watcher for this field and its input type.
            viewModel.textWatcherFor(binding.profileCustomViewCpf).let { addTextChangedListener(it) }
            viewModel.inputType.let { setInputType(it) }
        }
    }
}
