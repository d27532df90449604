/*
 * Collects name, e-mail and password, validates them, and registers through one of two backend
 * calls, chosen by whether the intent carries a Google id token. The caller has to start it for a
 * result. The plain path returns RESULT_OK with the typed credentials as extras. The Google path
 * returns RESULT_OK after storing the new user and its authorization in SessionManager. Any other
 * answer shows a toast and leaves the form open.
 */
package br.com.velrerix.presentation.user.register

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import br.com.velrerix.R
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.RegisterBasicUserRequest
import br.com.velrerix.models.google.RegisterLoginGoogleRequest
import br.com.velrerix.presentation.base.activity.BaseActivity
import kotlinx.coroutines.launch
import messages.MessageUtils
import network.ServiceFactory
import retrofit2.awaitResponse
import session.SessionManager
import java.io.IOException

/**
 * Creates an account. With e-mail and password the login screen gets them back and asks the user
 * to validate the e-mail; through Google the new account is signed in at once.
 */
class RegisterActivity : BaseActivity() {

    private lateinit var firstNameField: EditText
    private lateinit var lastNameField: EditText
    private lateinit var emailField: EditText
    private lateinit var passwordField: EditText

    /**
     * Read from the intent on every access. A null token, which startWithGoogle also accepts,
     * makes the screen act as a plain e-mail sign-up.
     */
    private val googleIdToken: String? get() = intent.getStringExtra(ARG_GOOGLE_ID_TOKEN)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)
        firstNameField = findViewById(R.id.register_edt_first_name)
        lastNameField = findViewById(R.id.register_edt_last_name)
        emailField = findViewById(R.id.register_edt_email)
        passwordField = findViewById(R.id.register_edt_password)
        findViewById<Button>(R.id.register_btn_send).setOnClickListener { register() }

        // A Google sign-up needs no password; the account's e-mail and name come filled in.
        if (googleIdToken != null) {
            // Hiding the field matches validateFields and register, which both skip the password
            // whenever a token is present.
            passwordField.visibility = View.GONE
            emailField.setText(intent.getStringExtra(ARG_EMAIL))
            firstNameField.setText(intent.getStringExtra(ARG_GIVEN_NAME))
        }
    }

    /**
     * Names and e-mail are trimmed before they are checked and sent; the password is always read
     * as typed.
     */
    private fun text(field: EditText) = field.text.toString().trim()

    private fun validateFields(): Boolean {
        // The first failing rule picks the one warning. With every field filled and the password
        // "ab", only the length warning shows. A first name made of spaces trims to empty and
        // gives the empty-fields warning instead.
        val warning = when {
            text(firstNameField).isEmpty() || text(lastNameField).isEmpty() || text(emailField).isEmpty() ||
                (googleIdToken == null && passwordField.text.isEmpty()) -> R.string.login_warn_empty_fields
            !Patterns.EMAIL_ADDRESS.matcher(text(emailField)).matches() -> R.string.login_warn_email_invalid
            // The minimum is three characters, so "abc" passes and "ab" fails; Google sign-ups
            // skip this check.
            googleIdToken == null && passwordField.text.length < 3 -> R.string.login_warn_password_min_length
            else -> return true
        }
        MessageUtils.showLongToast(this, getString(warning))
        return false
    }

    private fun register() {
        if (!validateFields()) return
        val api = ServiceFactory.create(VelreRixApi::class.java)
        lifecycleScope.launch {
            try {
                // Copied to a local so that the else branch gets a non-null token from a getter
                // that rereads the intent.
                val token = googleIdToken
                if (token == null) {
                    val request = RegisterBasicUserRequest(text(firstNameField), text(lastNameField), text(emailField), passwordField.text.toString())
                    if (api.makeRegisterBasicUser(request).awaitResponse().isSuccessful) {
                        // The extra keys are plain strings, so the caller has to read them under
                        // exactly these names.
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("PARAM_NEED_VALIDATE_EMAIL", true)
                                .putExtra("PARAM_EMAIL", request.email)
                                .putExtra("PARAM_PASSWORD", request.password)
                        )
                        finish()
                        // Returning skips the error toast below, which both paths reach when their
                        // call is not accepted.
                        return@launch
                    }
                } else {
                    val response = api.makeRegisterLoginGoogle(
                        RegisterLoginGoogleRequest(token, text(firstNameField), text(lastNameField))
                    ).awaitResponse()
                    val userPerson = response.body()
                    // A 2xx answer with no body still counts as a failure, since there is no user
                    // to store.
                    if (response.isSuccessful && userPerson != null) {
                        SessionManager.getInstance().saveUser(userPerson)
                        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", userPerson.authorization)
                        setResult(Activity.RESULT_OK)
                        finish()
                        return@launch
                    }
                }
                MessageUtils.showLongToast(this@RegisterActivity, getString(R.string.register_msg_error))
            } catch (e: IOException) {
                MessageUtils.showLongToast(this@RegisterActivity, getString(R.string.error_internet_generic))
            }
        }
    }

    companion object {
        private const val ARG_GOOGLE_ID_TOKEN = "ARG_GOOGLE_ID_TOKEN"
        private const val ARG_EMAIL = "ARG_EMAIL"
        private const val ARG_GIVEN_NAME = "ARG_GIVEN_NAME"

        @JvmStatic
        fun start(activity: Activity, requestCode: Int) {
            // Started for a result, so setResult above reaches the caller's onActivityResult under
            // requestCode.
            activity.startActivityForResult(Intent(activity, RegisterActivity::class.java), requestCode)
        }

        @JvmStatic
        fun startWithGoogle(activity: Activity, googleIdToken: String?, email: String, givenName: String?, requestCode: Int) {
            val intent = Intent(activity, RegisterActivity::class.java)
                .putExtra(ARG_GOOGLE_ID_TOKEN, googleIdToken)
                .putExtra(ARG_EMAIL, email)
                .putExtra(ARG_GIVEN_NAME, givenName)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
