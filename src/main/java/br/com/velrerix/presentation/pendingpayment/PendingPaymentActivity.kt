/*
 * Shows a closed-app screen from the pending payment layout, whose close button finishes the
 * activity. start opens it from any activity using an Intent with no extras.
 */
package br.com.velrerix.presentation.pendingpayment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import br.com.velrerix.R.layout as LayoutIds
import viewbinding.viewBinding
import app.databinding.ClosedAppBindingBase
import br.com.velrerix.presentation.base.activity.BaseActivity

class PendingPaymentActivity : BaseActivity() {

    companion object {

        fun start(activity: Activity) {
            activity.startActivity(
                Intent(activity, PendingPaymentActivity::class.java),
            )
        }
    }

    private val binding by viewBinding<ClosedAppBindingBase>(LayoutIds.activity_pending_payment)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindListeners()
    }

    private fun bindListeners() {
        binding.buttonClosedApp.setOnClickListener(this::onCloseClicked)
    }

    /**
     * Takes a View only so it fits setOnClickListener as a method reference.
     */
    private fun onCloseClicked(view: View) {
        this.finish()
    }
}
