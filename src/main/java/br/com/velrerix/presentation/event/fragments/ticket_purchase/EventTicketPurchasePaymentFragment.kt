/*
 * Runs the payment step of an event ticket purchase: it embeds a payment form fragment, lists the
 * ticket summary, and starts the purchase once a captcha check passes. Payment data arrives from
 * PaymentViewModel and goes through a SafetyNet reCAPTCHA check, and the resulting token goes to
 * EventTicketPurchaseViewModel.buyTicket. The purchase status then comes back through
 * paymentStatus, and a successful transaction that needs 3-D Secure opens a dialog. The dialog's
 * outcome returns as a fragment result and is passed back to the ticket view model. The
 * captchaSent flag links these steps so that only one buyTicket call is made per attempt.
 */
package br.com.velrerix.presentation.event.fragments.ticket_purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.velrerix.R
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.event.adapters.EventTicketResumeAdapter
import br.com.velrerix.presentation.event.model.EventTransactionModel
import br.com.velrerix.presentation.event.model.requiresThreeDSecure
import br.com.velrerix.presentation.event.pages.ticket_purchase.EventTicketPurchaseViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import app.databinding.EventTicketPurchasePaymentBindingBase
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import checkout.PaymentRequest
import snackbar.SnackbarUtils
import app.ui.Response
import threedsecure.ThreeDSecurityLauncherDialog

class EventTicketPurchasePaymentFragment : Fragment() {
    /**
     * Both view models are scoped to the activity through Koin, so any other fragment in the same
     * activity that requests them gets these same instances.
     */
    private val ticketPurchaseViewModel by activityViewModel<EventTicketPurchaseViewModel>()
    private val paymentViewModel by activityViewModel<PaymentViewModel>()

    private lateinit var binding: EventTicketPurchasePaymentBindingBase
    private lateinit var eventTicketResumeAdapter: EventTicketResumeAdapter
    /**
     * Set after a token has been passed to buyTicket. While it is true, later token responses are
     * ignored, until paymentStatus reports SUCCESS or ERROR.
     */
    private var captchaSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so a result set on the parent fragment
        // manager is still delivered after the view is recreated.
        setFragmentResultListener("THREE_D_SECURE_RESULT_KEY", ::onThreeDSecureResult)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Creates the shared view model before the layout is inflated
        ticketPurchaseViewModel
        binding = EventTicketPurchasePaymentBindingBase.inflate(inflater).apply {
            // Binding to the view lifecycle stops layout LiveData updates once the view is
            // destroyed, even though the fragment itself may live on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@EventTicketPurchasePaymentFragment.ticketPurchaseViewModel
            paymentViewModel = this@EventTicketPurchasePaymentFragment.paymentViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The payment container is filled before any observer is attached, so the embedded form
        // exists when payment data or total updates arrive.
        addPaymentFragment()
        setupRecyclerView()
        observePaymentState()
        observeTransactionState()
        setupClickListeners()
        observeTotalAmount()
    }

    private fun observeTransactionState() {
        ticketPurchaseViewModel.paymentStatus.observe(viewLifecycleOwner) { response ->
            handleTransactionResult(response)
        }
    }

    private fun observePaymentState() {
        paymentViewModel.paymentDataLive.observe(viewLifecycleOwner) { paymentData ->
            handlePaymentData(paymentData)
        }
    }

    private fun handleTransactionResult(response: Response<*>) {
        // Statuses other than SUCCESS and ERROR leave captchaSent unchanged, so the guard holds
        // while a request is still pending.
        when (response.status) {
            br.com.velrerix.presentation.model.Status.SUCCESS -> {
                captchaSent = false
                // This cast throws if a SUCCESS response carries anything other than an
                // EventTransactionModel.
                val transaction = response.data as EventTransactionModel
                if (transaction.requiresThreeDSecure()) showThreeDSecureDialog(transaction)
            }

            br.com.velrerix.presentation.model.Status.ERROR -> captchaSent = false
            else -> {}
        }
    }

    /**
     * Handle the payment data update. If there is payment data and the captcha has been requested, verify the captcha. Otherwise, if the captcha has been requested, buy the ticket without payment data and clear the captcha request.
     * @param paymentData the payment request, or null if there is none
     */
    private fun handlePaymentData(paymentData: PaymentRequest?) {
        // Example: if data is present and captchaRequested is true, the captcha is verified and
        // the flag is left set. If data is null and the flag is true, the ticket is bought without
        // payment and the flag is cleared. If the flag is false or null, nothing happens.
        if (paymentData != null && paymentViewModel.captchaRequested.value == true) {
            verifyRecaptcha(paymentData)
        } else {
            if (paymentViewModel.captchaRequested.value == true) {
                ticketPurchaseViewModel.buyTicket(null, "")
                paymentViewModel.captchaRequested.value = false
            }
        }
    }

    private fun verifyRecaptcha(paymentData: PaymentRequest) {
        val recaptchaKey = "YOUR_RECAPTCHA_SITE_KEY"
        // The success and failure listeners are tied to the activity, so they are dropped when it
        // stops. The cancel listener is not tied to it.
        SafetyNet.getClient(requireActivity())
            .verifyWithRecaptcha(recaptchaKey)
            .addOnSuccessListener(requireActivity(), { response -> sendCaptchaToken(paymentData, response) })
            .addOnCanceledListener { onCaptchaCanceled() }
            .addOnFailureListener(requireActivity()) { e -> onCaptchaFailure(e) }
    }

    private fun sendCaptchaToken(paymentData: PaymentRequest, response: SafetyNetApi.RecaptchaTokenResponse) {
        val userResponseToken = response.tokenResult
        // A null or empty token, or a second success after a token was already sent, makes no
        // purchase call.
        if (!userResponseToken.isNullOrEmpty() && !captchaSent) {
            ticketPurchaseViewModel.buyTicket(paymentData, response.tokenResult ?: "")
            this.captchaSent = true
        }
    }

    private fun onCaptchaCanceled() {}

    private fun onCaptchaFailure(e: Exception) {
        // Only an ApiException with the timeout status gets the "reproved" message. Every other
        // failure, including ApiExceptions with other statuses, shows the generic captcha error.
        if (e is ApiException && e.status == Status.RESULT_TIMEOUT) {
            SnackbarUtils.show(requireContext(), binding.root, R.string.payment_captcha_reproved)
        } else {
            SnackbarUtils.show(requireContext(), binding.root, R.string.payment_captcha_error)
        }
    }

    private fun showThreeDSecureDialog(transactionItem: EventTransactionModel) {
        val entity = transactionItem.entity
        // Each require throws IllegalArgumentException when the 3-D Secure data or the payment is
        // missing, before any dialog is created.
        require(entity.threeDSecureData != null)
        require(transactionItem.payment != null)
        // The dialog is shown on the activity's fragment manager under a fixed tag, not on this
        // fragment's child manager.
        ThreeDSecurityLauncherDialog.create(entity.threeDSecureData, transactionItem.payment).show(
            requireActivity().supportFragmentManager,
            "ThreeDSecurityLauncherDialog",
        )
    }

    private fun observeTotalAmount() {
        ticketPurchaseViewModel.totalPriceLive.observe(viewLifecycleOwner) { discountedTotal ->
            toggleContainerVisibility(discountedTotal)
        }
    }

    private fun toggleContainerVisibility(totalPrice: Money) {
        // Visibility depends only on isPaymentRequired, and it is checked again every time the
        // total price emits.
        if (ticketPurchaseViewModel.isPaymentRequired()) binding.eventTicketPurchasePaymentFragment.visible()
        else binding.eventTicketPurchasePaymentFragment.gone()
    }

    private fun addPaymentFragment() {
        val paymentFragment = PaymentFragment()
        // The payment fragment is added through the parent manager into a container in this
        // fragment's own layout. Commit is asynchronous, so the form appears on a later frame.
        parentFragmentManager.beginTransaction()
            .add(R.id.event_ticket_purchase_payment_fragment, paymentFragment)
            .commit()
    }

    private fun setupRecyclerView() {
        eventTicketResumeAdapter = EventTicketResumeAdapter()
        // Add the new adapter to the recyclerView
        binding.itemsRecyclerView.apply {
            // The list is laid out vertically and not reversed.
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            adapter = eventTicketResumeAdapter
        }
    }

    private fun setupClickListeners() {
        binding.taxTooltipIcon.setOnClickListener { view ->
            showTaxTooltip(view)
        }
    }

    private fun showTaxTooltip(view: View) {
        val context = requireContext()
        val tooltipText = getString(R.string.event_ticket_purchase_ticket_payment_tax_tool_tip)
        // The tooltip text is shown through MessageUtils using the fragment's context.
        MessageUtils.showMessage(context, tooltipText)
    }

    private fun onThreeDSecureResult(key: String, bundle: Bundle) {
            // A bundle without this entry is ignored. valueOf throws IllegalArgumentException if
            // the string is not the name of a PaymentThreeDSecureAuthenticationStatus constant.
            bundle.getString("THREE_D_SECURE_RESULT")?.let { result ->
            val threeDSecureResult = PaymentThreeDSecureAuthenticationStatus.valueOf(result)
            ticketPurchaseViewModel.onThreeDSecureResult(threeDSecureResult)
        }
    }
}
