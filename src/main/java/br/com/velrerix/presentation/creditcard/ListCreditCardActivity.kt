package br.com.velrerix.presentation.creditcard

import android.app.Activity
import android.content.Intent
import br.com.velrerix.presentation.base.activity.BaseActivity

/**
 * The drawer home's credit card entry for a signed-in person: the saved cards; no card screen exists
 * here, so it opens empty.
 */
class ListCreditCardActivity : BaseActivity() {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ListCreditCardActivity::class.java))
        }
    }
}
