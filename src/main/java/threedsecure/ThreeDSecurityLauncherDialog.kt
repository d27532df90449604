/*
 * A dialog fragment built in code, with a message above an OK button. However it closes, its
 * destruction posts a fragment result, which the caller listens for under a fixed key.
 */
package threedsecure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import br.com.velrerix.R
import br.com.velrerix.domain.model.paymentnew.PaymentThreeDSecureAuthenticationStatus
import checkout.PaymentRequest
import com.google.android.material.button.MaterialButton

/**
 * Stand-in for the card issuer's 3-D Secure challenge, which needs the payment provider's SDK: the
 * dialog shows that the bank must confirm the payment and answers, under THREE_D_SECURE_RESULT_KEY,
 * CANCELED when closed. No challenge is run, so the payment stays unpaid.
 */
class ThreeDSecurityLauncherDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { setText(R.string.payment_three_d_secure_unavailable) })
            addView(MaterialButton(context).apply {
                setText(android.R.string.ok)
                setOnClickListener { dismiss() }
            })
        }
    }

    override fun onDestroy() {
        // The status is sent as the enum's name string, so the listener reads the
        // "THREE_D_SECURE_RESULT" entry and turns it back with valueOf. Posting here means closing
        // by the button, by Back or by a touch outside all give the same answer.
        setFragmentResult("THREE_D_SECURE_RESULT_KEY", bundleOf("THREE_D_SECURE_RESULT" to PaymentThreeDSecureAuthenticationStatus.CANCELED.name))
        super.onDestroy()
    }

    companion object {
        fun create(threeDSecureData: String, payment: PaymentRequest) = ThreeDSecurityLauncherDialog().apply {
            // Only threeDSecureData is kept, in the arguments bundle, so it survives recreation of
            // the fragment.
            arguments = bundleOf("data" to threeDSecureData)
        }
    }
}
