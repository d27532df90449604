/*
 * Static view helpers that set a field's text or a group's visibility from donation state.
 * @JvmStatic exposes each one as a plain static method.
 */
package br.com.velrerix.presentation.donation.options

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import br.com.velrerix.R
import br.com.velrerix.presentation.donation.PaymentTypeUI
import com.google.android.material.textfield.TextInputLayout
import session.SessionManager

object DonationBindingAdapter {

    @JvmStatic
    fun fillCpf(inputLayout: TextInputLayout, fill: Boolean) {
        if (fill) {
            // The session is initialised with the layout's context before getInstance is read.
            // Nothing is filled when there is no user or no CPF.
            SessionManager.init(inputLayout.context)
            val person = SessionManager.getInstance().user
            person?.cpf?.let { inputLayout.editText?.setText(it) }
        }
    }

    @JvmStatic
    fun setGroupVisibility(
        group: Group,
        installmentsQuantity: Int,
        paymentType: PaymentTypeUI?,
        recurrencePeriod: RecurrencePeriod?
    ) {
        // Until both the payment type and the period are known, the group stays hidden.
        if (paymentType == null || recurrencePeriod == null) {
            group.visibility = View.GONE
            return
        }
        // Example: 3 installments, CREDIT_CARD and UNIQUE show the group. 1 installment, or a
        // recurring period, hides it.
        if (installmentsQuantity > 1 && paymentType === PaymentTypeUI.CREDIT_CARD &&
            recurrencePeriod === RecurrencePeriod.UNIQUE
        ) {
            group.visibility = View.VISIBLE
        } else {
            group.visibility = View.GONE
        }
    }

    @JvmStatic
    fun setPaymentMethodText(view: TextView, paymentType: PaymentTypeUI?) {
        // Every other value, null included, gets the billet text.
        if (paymentType === PaymentTypeUI.CREDIT_CARD) {
            view.text = view.context.getString(R.string.donation_type_credit_card_method)
        } else {
            view.text = view.context.getString(R.string.donation_type_billet_method)
        }
    }
}
