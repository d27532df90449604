/*
 * Hosts the donation screen inside the base layout. The screen title comes from the EXTRA_TITLE
 * extra, or the default donation string when that extra is absent. A PaymentViewModel is built
 * through Koin with a null first parameter and a donation payment configuration, and
 * DonationsFragment is pushed only on first creation.
 */
package br.com.velrerix.presentation.donation.options

import android.os.Bundle
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.paymentnew.fragments.DonationPaymentViewModel
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import navigation.push
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import payment.PaymentConfiguration

class DonationsActivity : BaseOldActivity() {

    override fun getLayoutId(): Int = R.layout.base_layout

    /**
     * Koin evaluates this parameters lambda only when the model is first created, so a fresh
     * PaymentConfiguration is made at that point.
     */
    private val paymentViewModel: PaymentViewModel by viewModel(
        parameters = {
            parametersOf(
                null,
                DonationPaymentViewModel(PaymentConfiguration())
            )
        }
    )

    override fun getScreenTitle(): String {
        val title = if (intent.hasExtra("EXTRA_TITLE")) {
            intent.getStringExtra("EXTRA_TITLE")
        } else {
            getString(R.string.option_donation)
        }
        return title!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touch the lazy view model so it is created with the activity
        paymentViewModel
        setupToolbar()

        // On recreation the fragment manager restores the existing fragment, so pushing here again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.push(DonationsFragment.newInstance(), "tag")
        }
    }
}
