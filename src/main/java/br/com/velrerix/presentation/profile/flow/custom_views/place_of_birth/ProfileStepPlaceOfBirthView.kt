/*
 * Shows an autocomplete for picking a place of birth and wires it to its view model and a loading
 * dialog. The init block inflates the binding, fills the list with 27 fixed codes, builds the
 * dialog and then observes the view model's state list. Each successful load replaces those codes
 * with the loaded state names. Dialog and message handling run only while the view model's
 * handleState flag is set, and a success then calls retry so validation runs again.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.R
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.profile.flow.custom_views.CustomThrowable
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import app.databinding.ProfileCustomViewPlaceOfBirthBinding
import dialog.LoadingDialog
import app.location.State
import base.ActivityResolver
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import paging.PagedList
import app.ui.Response
import messages.MessageUtils

class ProfileStepPlaceOfBirthView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomView(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {

    // Resolved from the hosting activity's Koin scope
    override val viewModel: ProfileStepPlaceOfBirthViewModel by ActivityResolver(context).resolveActivity().inject {
        // The profile step is passed to Koin as the view model's constructor parameter.
        createParameters(profileStep)
    }

    var binding: ProfileCustomViewPlaceOfBirthBinding

    private var loadingDialog: LoadingDialog? = null

    companion object {
        private fun createParameters(profileStep: ProfileStep) = parametersOf(profileStep)

        /**
         * Runs for every emission of the view model's state list, with the view passed in
         * explicitly because the function lives in the companion object.
         */
        private fun handleState(view: ProfileStepPlaceOfBirthView, response: Response<*>) {
            if (response.status == Status.SUCCESS) {
                // If the data is not a PagedList, the adapter gets an empty list; a state with a
                // null name becomes an empty entry.
                val pagedList = response.data as? PagedList<*>
                val states = pagedList?.items?.map { (it as State).name.orEmpty() } ?: emptyList()
                val autocomplete = view.binding.profileCustomViewNationality
                view.setupAdapter(states, autocomplete)
            }

            // Emissions that happen outside a reload triggered by failed validation only refresh
            // the adapter and go no further.
            if (!view.viewModel.handleState) return

            when (response.status) {
                Status.IDLE -> Unit
                Status.LOADING -> view.loadingDialog?.show()
                Status.ERROR, Status.EMPTY_RESPONSE -> {
                    view.loadingDialog?.cancel()
                    // The view model wraps load failures in a CustomThrowable, whose resource id
                    // supplies the text shown here.
                    val message: String = view.context.getString((response.error as CustomThrowable).resourceMessage)
                    MessageUtils.showMessage(view.context, message)
                }

                Status.SUCCESS -> {
                    view.loadingDialog?.cancel()
                    // The flag is cleared before retry, so later emissions of this success do not
                    // start validation again; retry sets it again if the list is still unusable.
                    view.viewModel.handleState = false
                    view.viewModel.retry()
                }
            }
        }
    }

    init {
        binding = ProfileCustomViewPlaceOfBirthBinding.inflate(LayoutInflater.from(context), this, true).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ProfileStepPlaceOfBirthView.viewModel
        }

        populateStates()
        createLoadingDialog()
        // Observation starts after the dialog exists, so an emission that is already LOADING can
        // show it.
        observeStates()
    }

    private fun observeStates() = with(viewModel) {
        states.observe(viewLifecycleOwner) { handleState(this@ProfileStepPlaceOfBirthView, it) }
    }

    private fun setupAdapter(states: List<String>, autoTextView: AutoCompleteTextView) {
        val adapter = ArrayAdapter(context, R.layout.item_autocomplete_textview_donnation, states)
        autoTextView.setAdapter(adapter)
        autoTextView.setListSelection(0)
    }

    private fun createLoadingDialog() {
        loadingDialog = LoadingDialog.Builder(context)
            .setTitleAndSubtitle(
                R.string.profile_item_rg_loading_states_title,
                R.string.profile_item_rg_loading_states_subtitle
            )
            .build()
    }

    private fun populateStates() {
        // This fixed list fills the field until the first successful load replaces it in
        // handleState.
        val states = listOf(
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

        val autoTextView = binding.profileCustomViewNationality
        setupAdapter(states, autoTextView)
    }
}
