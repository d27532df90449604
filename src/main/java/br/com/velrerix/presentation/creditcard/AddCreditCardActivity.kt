/*
 * Builds its layout in code: the card form above a confirm button. A tap reads the form's
 * cardData, showing an error when it is null and otherwise handing the card to the view model. The
 * screen closes once cardSaved turns true.
 */
package br.com.velrerix.presentation.creditcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.base.components.CreditCardView
import com.google.android.material.button.MaterialButton
import messages.MessageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The drawer home's credit card entry for a person with no saved card, and the card list's add
 * button: the new-card form (the payment form's), saved among the member's cards, then closed.
 */
class AddCreditCardActivity : BaseActivity() {
    /**
     * This screen has its own view model instance; the card list learns of the new card by
     * reloading when it resumes.
     */
    private val viewModel: CreditCardViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val form = CreditCardView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(form)
            addView(MaterialButton(context).apply {
                setText(R.string.payment_card_add_confirm)
                setOnClickListener {
                    val card = form.cardData
                    if (card == null) MessageUtils.showError(context, getString(R.string.payment_card_invalid))
                    else viewModel.addCard(card)
                }
            })
        })
        // cardSaved starts false, so the first value delivered on observe does not close the
        // screen.
        viewModel.cardSaved.observe(this) { if (it) finish() }
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AddCreditCardActivity::class.java))
        }
    }
}
