/*
 * Lays out a card list above an add button in code, reusing the payment form's CardsAdapter for
 * the rows. The list reloads on every resume, so coming back from AddCreditCardActivity shows the
 * card just added. Each load replaces the rows through cardItems.
 */
package br.com.velrerix.presentation.creditcard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.R
import br.com.velrerix.presentation.base.activity.BaseActivity
import br.com.velrerix.presentation.paymentnew.fragments.PaymentFragment
import com.google.android.material.button.MaterialButton
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The drawer home's credit card entry for a signed-in person: the saved cards, each with its
 * remove button (the payment form's card rows), and a button to add one.
 */
class ListCreditCardActivity : BaseActivity() {
    private val viewModel: CreditCardViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cards = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ListCreditCardActivity)
            // The adapter is created here and never replaced, which the cast in the observer below
            // relies on.
            adapter = PaymentFragment.CardsAdapter(this@ListCreditCardActivity)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(cards)
            addView(MaterialButton(context).apply {
                setText(R.string.payment_card_add_title)
                setOnClickListener { AddCreditCardActivity.start(this@ListCreditCardActivity) }
            })
        })
        viewModel.cardItems.observe(this) { (cards.adapter as PaymentFragment.CardsAdapter).bindItems(it) }
    }

    override fun onResume() {
        super.onResume()
        // Also runs on first start, since onResume follows onCreate, so no separate initial load
        // is needed.
        viewModel.loadCards()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ListCreditCardActivity::class.java))
        }
    }
}
