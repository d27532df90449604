/*
 * Checks the typed address locally, then sends a ResetPassword request through a service that
 * ServiceFactory builds on each tap, and shows the outcome as a long toast. emailField is bound in
 * onCreate before the button can reach sendEmail. The request runs in lifecycleScope, so it ends
 * with the screen.
 */
package br.com.velrerix.presentation.user.password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.widget.Button
import android.widget.EditText
import br.com.velrerix.R
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.ResetPassword
import br.com.velrerix.presentation.base.activity.BaseActivity
import messages.MessageUtils
import network.ServiceFactory
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import retrofit2.awaitResponse
import java.io.IOException

/**
 * Asks the backend to e-mail a password reset link; the screen closes once it is sent.
 */
class PasswordRecoveryActivity : BaseActivity() {

    private lateinit var emailField: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password_recovery)
        emailField = findViewById(R.id.password_recovery_edt_email)
        findViewById<Button>(R.id.password_recovery_btn_send).setOnClickListener { sendEmail() }
    }

    private fun sendEmail() {
        val email = emailField.text.toString().trim()
        // The address is trimmed first, so surrounding spaces pass; a blank or malformed address
        // stops here and no request is sent.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            MessageUtils.showLongToast(this, getString(R.string.login_warn_email_invalid))
            return
        }
        lifecycleScope.launch {
            // message is a string resource id: the sent text on a 2xx answer, the error text on
            // any other status, and the connection text when the call throws IOException.
            val message = try {
                val response = ServiceFactory.create(VelreRixApi::class.java).getResetPassword(ResetPassword(email)).awaitResponse()
                if (response.isSuccessful) R.string.password_recovery_msg_sent else R.string.password_recovery_msg_error
            } catch (e: IOException) {
                R.string.error_internet_generic
            }
            MessageUtils.showLongToast(this@PasswordRecoveryActivity, getString(message))
            // Only success closes the screen; after an error the typed address stays for another
            // try.
            if (message == R.string.password_recovery_msg_sent) finish()
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PasswordRecoveryActivity::class.java))
        }
    }
}
