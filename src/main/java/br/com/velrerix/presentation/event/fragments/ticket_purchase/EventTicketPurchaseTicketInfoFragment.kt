/*
 * Renders the questions for every ticket in the shared purchase view model as field views built in
 * code, rebuilt from scratch whenever the ticket list changes. The runtime type of each question
 * model picks its view; upload fields open the document picker through one registered launcher,
 * remembering which field asked, so that field gets the picked file and later upload states.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.databinding.EventTicketPurchaseTicketInfoBindingBase
import br.com.velrerix.presentation.event.model.EventTicketInfoChoicesModel
import br.com.velrerix.presentation.event.model.EventTicketInfoDateModel
import br.com.velrerix.presentation.event.model.EventTicketInfoPhoneModel
import br.com.velrerix.presentation.event.model.EventTicketInfoTextModel
import br.com.velrerix.presentation.event.model.EventTicketInfoUploadModel
import br.com.velrerix.presentation.event.model.EventTicketPurchaseModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseInfoFieldChoicesView
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseInfoFieldEditText
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseInfoFieldEditTextInternationalPhone
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseInfoFieldEditTextWithDatePicker
import br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.EventTicketPurchaseInfoFieldUploadView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The attendees' step: for each ticket chosen, its order ("ticket 1 of 3") and a field for each
 * question the event asks, of the kind the question is (text, date, phone, choices, upload). An upload
 * field's file comes from the system's document picker and is sent at once; the answer fills the field.
 */
class EventTicketPurchaseTicketInfoFragment : Fragment() {
    private lateinit var binding: EventTicketPurchaseTicketInfoBindingBase
    /**
     * Activity-scoped, so the other steps and the purchase activity see the same tickets and
     * answers.
     */
    private val ticketPurchaseViewModel: EventTicketPurchaseViewModel by activityViewModel()

    /** The upload field that asked the picker for a file. */
    private var picking: EventTicketPurchaseInfoFieldUploadView? = null
    /**
     * Registered as a field initialiser, before the fragment is created, as the activity result
     * API requires; a cancelled pick gives null and is ignored.
     */
    private val picker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) picking?.let { ticketPurchaseViewModel.uploadFile(it.copyPicked(uri)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EventTicketPurchaseTicketInfoBindingBase.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setModel(ticketPurchaseViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every emission clears and rebuilds all field views, so anything a view keeps only in
        // itself does not outlive the next emission.
        ticketPurchaseViewModel.purchaseModels.observe(viewLifecycleOwner) { showTickets(it) }
        // Upload states go to the field that last opened the picker and are dropped while none
        // has; that field keeps receiving them until another one opens the picker.
        ticketPurchaseViewModel.uploadStateLive.observe(viewLifecycleOwner) { picking?.onUploadResponse(it) }
    }

    private fun showTickets(tickets: List<EventTicketPurchaseModel>) {
        val container = binding.eventTicketPurchaseTicketInfoTicketsContainer
        container.removeAllViews()
        // Each ticket gets its order line first, then its fields in the model's order; a ticket
        // whose fields are null shows only the order line.
        tickets.forEach { ticket ->
            container.addView(TextView(requireContext()).apply { text = ticket.getOrderText(context) })
            ticket.fields.orEmpty().forEach { field -> container.addView(fieldView(field)) }
        }
    }

    private fun fieldView(field: Any): View {
        // Every field view gets the view's lifecycle owner, not the fragment itself.
        val owner = viewLifecycleOwner
        val context = requireContext()
        // Picked by the model's runtime type; any unmatched model is cast to
        // EventTicketInfoTextModel, so a model of another type throws ClassCastException here.
        return when (field) {
            is EventTicketInfoChoicesModel -> EventTicketPurchaseInfoFieldChoicesView(owner, context, 2).apply { setEventTicketInfoFieldModel(field) }
            is EventTicketInfoDateModel -> EventTicketPurchaseInfoFieldEditTextWithDatePicker(owner, context).apply { setEventTicketInfoFieldModel(field) }
            is EventTicketInfoPhoneModel -> EventTicketPurchaseInfoFieldEditTextInternationalPhone(owner, context).apply { setEventTicketInfoFieldModel(field) }
            is EventTicketInfoUploadModel -> EventTicketPurchaseInfoFieldUploadView(owner, context).apply {
                setEventTicketInfoFieldModel(field)
                // The field stores itself before the launch so the result callback knows which
                // field asked; the types are the MIME types the picker offers.
                onChoose = { types -> picking = this; picker.launch(types) }
            }
            else -> EventTicketPurchaseInfoFieldEditText(owner, context).apply { setEventTicketInfoFieldModel(field as EventTicketInfoTextModel) }
        }
    }
}
