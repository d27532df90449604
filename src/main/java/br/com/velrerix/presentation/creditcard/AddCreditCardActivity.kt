package br.com.velrerix.presentation.creditcard

import android.app.Activity
import android.content.Intent
import br.com.velrerix.presentation.base.activity.BaseActivity

/**
 * The drawer home's credit card entry for a person with no id: adding a card; no card screen exists
 * here, so it opens empty.
 */
class AddCreditCardActivity : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, AddCreditCardActivity::class.java))
        }
    }
}
