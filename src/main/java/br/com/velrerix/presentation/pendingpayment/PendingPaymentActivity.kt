package br.com.velrerix.presentation.pendingpayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import binding.activityBindings
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.databinding.ActivityPendingPaymentBinding
import br.com.velrerix.presentation.base.activity.BaseActivity

class PendingPaymentActivity : BaseActivity() {

    companion object {

        /**
         * Starts the screen with no extras; it needs no input.
         */
        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, PendingPaymentActivity::class.java),
            )
        }
    }

    private val binding by activityBindings<ActivityPendingPaymentBinding>(LayoutIds.activity_pending_payment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The only interaction wired up is the close button, which simply finishes the activity.
        bindListeners()
    }

    private fun bindListeners() {
        binding.close.setOnClickListener(this::onCloseClicked)
    }

    private fun onCloseClicked(view: View) {
        this.finish()
    }
}
