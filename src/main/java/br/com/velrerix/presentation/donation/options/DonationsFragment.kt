package br.com.velrerix.presentation.donation.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.com.velrerix.R
import br.com.velrerix.domain.model.donation.DonationType
import br.com.velrerix.presentation.donation.bankaccount.BankAccountActivity
import br.com.velrerix.presentation.paymentnew.fragments.PaymentViewModel
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The donation options: the highlighted donation types, then the others, and the church's bank
 * accounts when it has any. Picking a type hands it to the screen's payment (its amount's limits
 * and the methods it takes).
 */
class DonationsFragment : Fragment() {
    private val viewModel: DonationOptionsViewModel by viewModel()
    private val paymentViewModel: PaymentViewModel by activityViewModel()
    private lateinit var content: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        content = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        return ScrollView(requireContext()).apply { addView(content) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ScreenState.EMPTY -> message(R.string.donation_options_empty)
                ScreenState.HTTP_ERROR, ScreenState.NETWORK_ERROR -> message(R.string.donation_options_error)
                else -> Unit
            }
        }
        viewModel.options.observe(viewLifecycleOwner) { showOptions(it) }
        if (viewModel.options.value == null) viewModel.retrieveDonationTypes()
    }

    private fun showOptions(options: DonationOptionsUI) {
        content.removeAllViews()
        (options.donationHighLightTypeList + options.donationTypeList).forEach { type -> content.addView(option(type)) }
        if (options.hasBankAccountList) content.addView(MaterialButton(requireContext()).apply {
            setText(R.string.donation_options_bank_accounts)
            setOnClickListener { BankAccountActivity.start(requireActivity(), viewModel.buildBankAccountKeys()) }
        })
    }

    private fun option(type: DonationType) = MaterialButton(requireContext()).apply {
        text = type.name
        setOnClickListener { paymentViewModel.setDonationType(type) }
    }

    private fun message(text: Int) {
        content.removeAllViews()
        content.addView(TextView(requireContext()).apply { setText(text) })
    }

    companion object {
        fun newInstance() = DonationsFragment()
    }
}
