package br.com.velrerix.presentation.pendingpayment

import android.widget.Button
import android.widget.TextView
import br.com.velrerix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PendingPaymentActivityTest {
    @Test
    fun theWarningIsShownUntilTheUserClosesIt() {
        val activity = Robolectric.buildActivity(PendingPaymentActivity::class.java).setup().get()
        assertEquals(activity.getString(R.string.pending_payment_message), activity.findViewById<TextView>(R.id.textView2).text.toString())

        activity.findViewById<Button>(R.id.button_closed_app).performClick()
        assertTrue(activity.isFinishing)
    }
}
