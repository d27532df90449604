/*
 * Shows the contact details of the event held by the activity's shared EventDetailViewModel and
 * refreshes them each time its eventState delivers a successful EventModel. The contact form is
 * bound to the layout as a whole. Any field containing "+" is also passed through the country code
 * picker and its linked phone edit text, which act as a formatter, and the formatted text is
 * copied into the matching TextView. The picker must be linked to the edit text before the first
 * event arrives.
 */
package br.com.velrerix.presentation.event.fragments.event_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.databinding.EventContactFragmentBinding
import app.ui.Response
import br.com.velrerix.presentation.event.model.EventModel
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel
import br.com.velrerix.presentation.model.Status
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class EventContactFragment : Fragment() {
    lateinit var binding: EventContactFragmentBinding

    /**
     * activityViewModel returns the instance scoped to the host activity, so this fragment and
     * EventDetailFragment observe the same eventState.
     */
    private val viewModel: EventDetailViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = EventContactFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The link is made before the observer is added, so showPhoneNumber can read formatted
        // text from phoneEditText even for the first value that eventState delivers.
        binding.countryCodePicker.registerCarrierNumberEditText(binding.phoneEditText)

        viewModel.eventState.observe(viewLifecycleOwner) { handleContactResult(it) }
    }

    private fun handleContactResult(response: Response<*>) {
        // Other statuses, and data that is not an EventModel, leave the previous binding on
        // screen.
        if (response.status == Status.SUCCESS) {
            (response.data as? EventModel)?.let { event ->
                binding.contactForm = event.getContactForm()

                // A null field gives null from the safe call, and null == true is false, so it is
                // skipped, as is a value without "+".
                if (event.getContactForm().firstField?.contains("+") == true) {
                    showPhoneNumber(
                        event.getContactForm().firstField,
                        binding.eventContactCellphoneTextView
                    )
                }

                if (event.getContactForm().secondField?.contains("+") == true) {
                    showPhoneNumber(event.getContactForm().secondField, binding.eventContactWhatsappTextView)
                }
            }
        }
    }

    // Formats the number through the country code picker before showing it.
    private fun showPhoneNumber(value: String?, view: TextView) {
        binding.countryCodePicker.fullNumber = value
        // The picker and the edit text are shared by both fields, so the text is copied at once,
        // before the next call overwrites it.
        view.text = binding.phoneEditText.text.toString()
    }
}
