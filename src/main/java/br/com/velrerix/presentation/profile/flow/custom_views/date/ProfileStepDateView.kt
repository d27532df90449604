/*
 * Provides the date step of the profile flow. It inflates a data-bound layout, binds it to a view
 * model resolved from the hosting activity with this step as a parameter, and opens a date picker
 * dialog whenever the text field gains focus or is clicked. The dialog writes the chosen millis
 * into the view model's selectedDate, and that value also seeds the dialog each time it reopens.
 * The binding has to exist before setupDatePicker and setupListeners run in init.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.date

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import base.ActivityResolver
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.base.fields.DatePickerRange
import br.com.velrerix.presentation.profile.flow.custom_views.CustomView
import app.databinding.ProfileCustomViewDateBinding
import datepicker.DatePickerDialogController
import datepicker.DateSelectionListener
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class ProfileStepDateView(
    profileStep: ProfileStep,
    viewLifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CustomView(profileStep, viewLifecycleOwner, context, attrs, defStyleAttr) {
    /**
     * Resolved lazily through the activity found from the context, with this step as the injection
     * parameter. It is first touched in init, when it is assigned to binding.viewModel.
     */
    override val viewModel: ProfileStepDateViewModel by ActivityResolver(context).resolveActivity().inject {
        parametersOf(profileStep)
    }

    var binding: ProfileCustomViewDateBinding

    private var datePicker: DatePickerDialogController? = null

    init {
        // Passing attachToParent true makes the inflated layout a child of this view.
        binding = ProfileCustomViewDateBinding.inflate(LayoutInflater.from(context), this, true)
        // The layout's LiveData updates only once an owner is set, and showDatePicker reads this
        // same owner.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        setupDatePicker()
        setupListeners()
    }

    fun setupDatePicker() {
        val dateSelectionListener = object : DateSelectionListener {
            override fun onDateSelected(dateInMillis: Long) {
                // Writing here updates formattedDate, which is what the field displays.
                viewModel.selectedDate.value = dateInMillis
            }
        }

        // These type strings match the ones isDateInRange checks in the view model. Any other type
        // gets no range limit.
        val datePickerRange = when (viewModel.profileStep.type) {
            "previous_date" -> DatePickerRange.PAST
            "future_date" -> DatePickerRange.FUTURE
            else -> DatePickerRange.NONE
        }

        datePicker =
            DatePickerDialogController(fragmentManager, dateSelectionListener, datePickerRange, StringIds.profile_item_birthday_title)
    }

    private fun setupListeners() {
        // Opening on focus catches the first touch. The click listener covers taps made while the
        // field already has focus.
        binding.etValue.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showDatePicker()
        }

        binding.etValue.setOnClickListener { showDatePicker() }
    }

    fun showDatePicker() {
        // If there is no lifecycle owner or it is below RESUMED, the call does nothing and no
        // dialog is shown.
        if (binding.lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true) {
            // If setupDatePicker has not run, datePicker is null and nothing opens.
            datePicker?.show(initialDateInMillis = viewModel.selectedDate.value)
        }
    }
}
