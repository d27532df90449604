/*
 * Hosts the ticket purchase: a pager of step fragments that the purchase view model drives through
 * navigation events, and a payment view model created here that the steps share. NEXT and BACK
 * move the pager or close the screen, BUY_TICKETS hands the total to the payment side, and a
 * successful payment status closes the screen with a result.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.databinding.EventTicketPurchaseActivityBinding
import app.ui.Response
import br.com.velrerix.R
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.presentation.base.activity.BaseColoredStatusBarActivity
import br.com.velrerix.presentation.event.model.EventTransactionModel
import br.com.velrerix.presentation.event.model.requiresThreeDSecure
import br.com.velrerix.presentation.event.pages.ticket_purchase.ui.TicketPurchaseStep
import br.com.velrerix.presentation.model.Status
import br.com.velrerix.presentation.paymentnew.fragments.DonationPaymentViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import payment.PaymentConfiguration
import payment.PaymentViewModel2
import snackbar.SnackbarUtils
import viewbinding.viewBinding

/**
 * The ticket purchase of the event the detail handed on (EventHolder): its steps (tickets, the
 * attendees' answers when the event asks any, payment) in a pager that follows the purchase view
 * model. Going back from the first step closes it; a purchase made closes it with result 98, so the
 * detail opens the purchases list.
 */
class EventTicketPurchaseActivity : BaseColoredStatusBarActivity() {
    val binding: EventTicketPurchaseActivityBinding by viewBinding(R.layout.event_ticket_purchase_activity)
    val viewModel: EventTicketPurchaseViewModel by viewModel()

    /** The steps' fragments share it (sharedViewModel): made here with the event's payment methods. */
    val paymentViewModel: PaymentViewModel by viewModel {
        // The parameters are used only when the view model is first created, which onCreate
        // forces, so it gets the price info eventDetail holds at that moment, possibly null, plus
        // a new donation view model with a default configuration.
        parametersOf(viewModel.eventDetail.value?.priceInfo, DonationPaymentViewModel(PaymentConfiguration()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // the shared view models exist before the pager's fragments ask for them
        viewModel
        paymentViewModel
        super.onCreate(savedInstanceState)
        setupToolbar(binding.toolbarLayout.toolbar)
        title = viewModel.eventDetail.value?.title ?: getString(R.string.event_detail_buy_tickets)
        binding.lifecycleOwner = this
        // The pager's pages are fixed here from getSteps().
        binding.eventTicketPurchaseViewPager.adapter = TicketPurchasePagerAdapter(viewModel.getSteps(), supportFragmentManager)
        viewModel.navigation.observe(this) { onNavigation(it) }
        viewModel.paymentStatus.observe(this) { onPurchase(it) }
    }

    private fun onNavigation(args: EventTicketPurchaseArgs) {
        when (args.options) {
            EventTicketPurchaseNavigationOptions.NEXT, EventTicketPurchaseNavigationOptions.BACK -> {
                // The payload must be an Int step index; with all three steps, BACK to -1 closes
                // the screen, NEXT to 2 prepares payment and then moves there, and 3 or more is
                // ignored.
                val step = args.payload as Int
                if (step < 0) finish()
                else if (step < viewModel.getSteps().size) {
                    // Payment is prepared before the pager moves, so the form already has its data
                    // when that page comes up.
                    if (viewModel.getSteps()[step] == TicketPurchaseStep.PAYMENT) showPayment()
                    binding.eventTicketPurchaseViewPager.currentItem = step
                }
            }
            // Only NoTicketsAddedThrowable gets its own message; any other payload is reported as
            // a missing mandatory field.
            EventTicketPurchaseNavigationOptions.VALIDATION_ERROR -> SnackbarUtils.show(
                this,
                binding.root,
                if (args.payload is EventTicketPurchaseViewModel.NoTicketsAddedThrowable) R.string.event_ticket_purchase_no_tickets
                else R.string.event_ticket_purchase_info_field_item_mandatory_field,
            )
            EventTicketPurchaseNavigationOptions.BUY_TICKETS -> {
                // the payment step buys once the payment (none for a free purchase) comes
                paymentViewModel.captchaRequested.value = true
                // A total not loaded yet goes as null.
                paymentViewModel.updatePayment(viewModel.totalPriceLive.value)
            }
            else -> Unit
        }
    }

    /**
     * The payment form takes the event's payment methods at the purchase's total, the amount the purchase sends (the
     * methods are chosen anew, with the member's CPF and saved cards), and offers the bank slip as a donation does:
     * when the event takes it in reais.
     */
    private fun showPayment() {
        // Does nothing when the event's price info or the total is not there yet.
        val priceInfo = viewModel.eventDetail.value?.priceInfo ?: return
        val total = viewModel.totalPriceLive.value ?: return
        paymentViewModel.pendingEvents.value = priceInfo.isBilletEnabled && total.currency == Currency.BRL
        // The event's price info with its amount replaced by the purchase total.
        paymentViewModel.paymentLiveData.value = PaymentViewModel2(priceInfo.copy(amount = total), false)
        paymentViewModel.loadUserAndHints()
    }

    private fun onPurchase(response: Response<*>) {
        when (response.status) {
            // a purchase whose card the bank must confirm stays open for the payment step's 3-D Secure dialog
            Status.SUCCESS -> if ((response.data as? EventTransactionModel)?.requiresThreeDSecure() != true) {
                // Also reached when the data is not an EventTransactionModel, since the null
                // result is not true.
                setResult(PURCHASE_DONE)
                finish()
            }
            // The error's own message when it has one, otherwise the card failure text.
            Status.ERROR -> MessageUtils.showError(this, response.error?.message ?: getString(R.string.payment_credit_card_failed_msg))
            else -> Unit
        }
    }

    companion object {
        /**
         * The request code the starting activity gets back in onActivityResult.
         */
        private const val REQUEST_CODE = 7
        /**
         * Differs from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller can tell a finished
         * purchase from any other close, which returns RESULT_CANCELED.
         */
        private const val PURCHASE_DONE = 98

        fun start(activity: Activity) {
            activity.startActivityForResult(Intent(activity, EventTicketPurchaseActivity::class.java), REQUEST_CODE)
        }
    }
}
