/*
 * Drives one vertical layout inside a scroll view that each stage clears and refills: the option
 * list, the chosen type's amount form, or a message. The options LiveData fills the type buttons,
 * a type button opens showValue, and its donate button asks the payment view model to resolve the
 * payment. The resolved request arrives on paymentDataLive, passes a reCAPTCHA check in donate,
 * and goes to the donation view model by method; that view model's state LiveData drives
 * showReceipt. The chosen type is kept in donationType because donate needs its resource URI
 * later.
 */
package br.com.velrerix.presentation.donation.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import app.payment.mapper.PaymentToUiMapper
import app.ui.ProcessingState
import checkout.PaymentRequest
import com.google.android.gms.safetynet.SafetyNet
import messages.MessageUtils
import success.DonationSuccessUI
import br.com.velrerix.R
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.presentation.donation.bankaccount.BankAccountActivity
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The donation options: the highlighted donation types, then the others, and the church's bank
 * accounts when it has any. Picking a type hands it to the screen's payment (its amount's limits
 * and the methods it takes); the amount and method given, the donation is sent (Pix, bank slip or card)
 * and its receipt shown; a card donation goes with the saved card chosen.
 */
class DonationsFragment : Fragment() {
    private val viewModel: DonationOptionsViewModel by viewModel()
    /**
     * Activity-scoped, so it outlives this fragment and is shared with anything else in the
     * activity that asks for it.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModel()
    private val donationViewModel: DonationViewModel by viewModel()
    private var donationType: DonationType? = null
    /**
     * Set in onCreateView before any observer can call the methods that fill it.
     */
    private lateinit var content: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(requireContext()).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the empty and error states replace the view with a message; the rest leave it as it
        // is.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ScreenState.EMPTY -> message(R.string.donation_options_empty)
                ScreenState.HTTP_ERROR, ScreenState.NETWORK_ERROR -> message(R.string.donation_options_error)
                else -> Unit
            }
        }
        viewModel.options.observe(viewLifecycleOwner) { showOptions(it) }
        // A null request is skipped.
        paymentViewModel.paymentDataLive.observe(viewLifecycleOwner) { request -> request?.let { donate(it) } }
        donationViewModel.donationState.observe(viewLifecycleOwner) { showReceipt(it) }
        // Fetched only when no options are held yet, so a rebuilt view reuses what the
        // fragment-scoped view model already has.
        if (viewModel.options.value == null) viewModel.retrieveDonationTypes()
    }

    private fun showOptions(options: DonationOptionsUI) {
        // Highlighted types come first, then the rest: highlighted A with others B and C give
        // buttons A, B, C.
        content.removeAllViews()
        (options.donationHighLightTypeList + options.donationTypeList).forEach { type -> content.addView(option(type)) }
        if (options.hasBankAccountList) content.addView(MaterialButton(requireContext()).apply {
            setText(R.string.donation_options_bank_accounts)
            setOnClickListener { BankAccountActivity.start(requireActivity(), viewModel.buildBankAccountKeys()) }
        })
    }

    private fun option(type: DonationType) = MaterialButton(requireContext()).apply {
        text = type.name
        setOnClickListener {
            // The type goes to the payment view model before the amount form is built from it.
            paymentViewModel.setDonationType(type)
            showValue(type)
        }
    }

    /** The chosen type's amount (with its limits' hint), the methods it takes and the donate button. */
    private fun showValue(type: DonationType) {
        donationType = type
        content.removeAllViews()
        content.addView(TextView(requireContext()).apply { text = type.name })
        content.addView(EditText(requireContext()).apply {
            setHint(R.string.payment_hint_enter_value)
            doAfterTextChanged {
                paymentViewModel.valueText.set(it.toString())
                paymentViewModel.onValueInputChanged()
            }
        })
        val hint = TextView(requireContext())
        content.addView(hint)
        // The hint's format arguments come from hintArgs, read when the hint id changes; a null id
        // clears the text.
        paymentViewModel.hintLiveData.observe(viewLifecycleOwner) { id ->
            hint.text = id?.let { getString(it, *paymentViewModel.hintArgs.value.orEmpty()) }
        }
        // The container needs this id for the child transaction below to find it.
        content.addView(FragmentContainerView(requireContext()).apply { id = R.id.donation_payment_methods })
        childFragmentManager.beginTransaction().replace(R.id.donation_payment_methods, PaymentFragment()).commit()
        content.addView(MaterialButton(requireContext()).apply {
            setText(R.string.donation_donate)
            // The resolved request comes back later through paymentDataLive, observed in
            // onViewCreated, not from this call.
            setOnClickListener { paymentViewModel.updatePayment(paymentViewModel.currentMoney) }
        })
    }

    /** The payment the form resolved goes with a passed reCAPTCHA check's token. */
    private fun donate(request: PaymentRequest) {
        SafetyNet.getClient(requireActivity()).verifyWithRecaptcha(RECAPTCHA_SITE_KEY)
            .addOnSuccessListener(requireActivity()) { response ->
                val uri = donationType?.resourceUri.orEmpty()
                val token = response.tokenResult.orEmpty()
                // Any method other than billet or credit is sent as a Pix donation; credit with no
                // chosen card sends nothing and shows nothing.
                when (request.method) {
                    "billet" -> donationViewModel.makeBilletDonation(request, uri, token)
                    "credit" -> selectedCard()?.let { donationViewModel.makeCreditCardDonation(PaymentToUiMapper().map(it), request, uri, token) }
                    else -> donationViewModel.makePixDonation(request, uri, token)
                }
            }
            .addOnFailureListener(requireActivity()) { MessageUtils.showError(requireContext(), getString(R.string.payment_captcha_error)) }
    }

    /** The saved card chosen in the payment form (its validation lets a card payment through only with one). */
    private fun selectedCard() =
        paymentViewModel.paymentLiveData.value?.creditCardHandler?.cards?.value?.firstOrNull { it.selected.value == true }?.creditCard

    /**
     * Loading and other states change nothing; a processed donation replaces the view with the
     * sent message and, for Pix, adds the code to copy.
     */
    private fun showReceipt(state: ProcessingState<DonationSuccessUI>) {
        when (state) {
            is ProcessingState.Processed -> {
                message(R.string.donation_sent)
                state.data.pixTextToCopy?.let { code -> content.addView(TextView(requireContext()).apply { text = code }) }
            }
            is ProcessingState.Error -> MessageUtils.showError(requireContext(), state.message)
            else -> Unit
        }
    }

    /**
     * Clears the current stage, so a message always stands alone in the view.
     */
    private fun message(text: Int) {
        content.removeAllViews()
        content.addView(TextView(requireContext()).apply { setText(text) })
    }

    companion object {
        /**
         * The key every reCAPTCHA check in donate is made with.
         */
        private const val RECAPTCHA_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"

        fun newInstance() = DonationsFragment()
    }
}
