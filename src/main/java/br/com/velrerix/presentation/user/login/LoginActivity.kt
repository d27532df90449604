/*
 * Runs the login screen, signing a user in either with email and password through LoginTask or
 * with a Google One Tap ID token sent to the backend. Both paths end in onLoginSucceeded or
 * onLoginError, which post a logged-in event, log analytics, and then either restart the task on
 * HomeActivity or return RESULT_OK to the caller. The stored requestCode decides that choice, and
 * it is also handed to RegisterActivity so the registration result comes back through
 * onActivityResult. A 402 on either path sends the user to the pending-payment screen instead.
 * onCreate must build the binding, the One Tap client and the result launcher before any Google
 * sign-in begins.
 */
package br.com.velrerix.presentation.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import br.com.velrerix.VelreRixApp
import br.com.velrerix.R
import br.com.velrerix.activities.HomeActivity
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.CallCanceller
import br.com.velrerix.data.network.util.ResponseErrorParser
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.google.LoginGoogleRequest
import br.com.velrerix.models.google.LoginGoogleResponseError
import br.com.velrerix.presentation.base.activity.BaseOldActivity
import br.com.velrerix.presentation.pendingpayment.PendingPaymentActivity
import br.com.velrerix.presentation.user.password.PasswordRecoveryActivity
import br.com.velrerix.presentation.user.register.RegisterActivity
import org.greenrobot.eventbus.EventBus
import callbacks.LoginViewCallback
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.auth.api.identity.SignInCredential
import app.databinding.LoginActivityBindingBase
import analytics.AnalyticsEvent
import session.SessionManager
import events.UserLoggedInEvent
import messages.MessageUtils
import callback.CallbackWrapper
import org.apache.commons.lang.StringUtils
import retrofit2.Call
import retrofit2.Response
import network.ServiceFactory
import tasks.LoginTask
import dialog.DialogUtils
import utils.KeyboardUtils
import util.tintedDrawable
import java.net.UnknownHostException

class LoginActivity : BaseOldActivity(),
    LoginViewCallback {

    /**
     * Data-binding object for the layout, assigned in onCreate; every view access goes through it,
     * so nothing that touches it may run earlier.
     */
    lateinit var binding: LoginActivityBindingBase

    /**
     * Read from the launching intent in onCreate. It is 452 when no code was passed, and then a
     * successful login restarts the task on HomeActivity rather than finishing with a result.
     */
    var requestCode: Int = 0

    /**
     * The One Tap client and the request it sends are both built in initOneTapClient and used only
     * by beginOneTapSignIn and startGoogleLogin.
     */
    lateinit var oneTapClient: SignInClient
    lateinit var signUpRequest: BeginSignInRequest

    /**
     * Launcher for the One Tap intent sender; it is registered in onCreate because activity result
     * launchers must be registered before the activity is started.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Holds the last backend Google login call so onDestroy can hand it to CallCanceller; each new
     * Google attempt replaces it.
     */
    var loginCall: Call<*>? = null

    // EVENTS

    private fun trackScreenView() {
        val event = AnalyticsEvent()
        event.putString("screen_name", "login")
        // Sent from onResume, so it fires again every time the user comes back to this screen.
        event.send(this, "screen_view")
    }

    override fun getLayoutId() = R.layout.activity_login

    override fun getScreenTitle() = ""

    // LOGIN CALLBACKS

    override fun onLoginSucceeded(loginType: String) {
        // Posted before the screen is closed or restarted.
        EventBus.getDefault().post(UserLoggedInEvent())
        dismissLoadingDialog()
        val event = AnalyticsEvent()
        event.putString("login_type", loginType)
        event.send(this, "login")
        // 452 is the default from readRequestCode and means no caller asked for a result. For
        // example, launch(activity) restarts on Home, while launch(activity, 7) sets RESULT_OK and
        // finishes.
        if (requestCode == 452) {
            (application as VelreRixApp).checkTermsOfUse(true)
            // makeRestartActivityTask clears the existing task so HomeActivity becomes its root.
            startActivity(Intent.makeRestartActivityTask(Intent(this, HomeActivity::class.java).component))
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onLoginError(type: Int, message: String) {
        // 402 marks a pending payment, so the user is sent to that screen and this one closes. Any
        // other type only closes the loading dialog and shows the message.
        when (type) {
            402 -> {
                PendingPaymentActivity.start(this)
                finish()
            }

            else -> {
                dismissLoadingDialog()
                MessageUtils.showLongToast(this, message)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on a successful result that carries the same code this screen passed to
        // RegisterActivity; all other results are ignored here.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // Need confirm email, go for this flow
            if (data != null && data.getBooleanExtra("PARAM_NEED_VALIDATE_EMAIL", false)) {
                // Load the last email/password registered...
                binding.loginEdtEmail.setText(data.getStringExtra("PARAM_EMAIL"))
                // When email validation is needed, the screen stays open with the registered
                // credentials filled in. Any other OK result (a Google sign-up, whose session is
                // saved) goes on as a sign-in does.
                binding.loginEdtPassword.setText(data.getStringExtra("PARAM_PASSWORD"))
                // Warn the user and go...
                DialogUtils.buildMessageDialog(
                    this, getString(R.string.label_success),
                    getString(R.string.login_msg_validation_email),
                    { dialog, _ -> dialog.dismiss() },
                    getString(R.string.label_ok)
                ).show()
            } else {
                // Any OK result from registration without the email-validation flag is treated as
                // a completed Google login.
                onLoginSucceeded("google")
            }
        }
    }

    // OVERRIDING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, because the later setup steps all read binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login) as LoginActivityBindingBase

        binding.setActivity(this)

        window.setBackgroundDrawableResource(R.drawable.bg_login)

        // Read before anything can use requestCode, such as openRegister or the Google
        // registration path.
        readRequestCode()

        setIconDrawables()

        setupEditorActions()

        clearEmailFocus()

        // The client must exist before beginOneTapSignIn runs, and the launcher registration below
        // must happen during onCreate.
        initOneTapClient()

        registerSignInLauncher()

        hideProgress()
    }

    private fun setupEditorActions() {
        binding.loginEdtPassword.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)
                attemptLogin()
            // Returning false leaves the event unconsumed, so the keyboard's default handling
            // still runs.
            false
        }
    }

    private fun clearEmailFocus() {
        binding.loginEdtEmail.clearFocus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hands the pending Google login call to CallCanceller when the screen goes away;
        // loginCall is still null if no Google attempt was made.
        CallCanceller.cancel(loginCall)
    }

    override fun onResume() {
        super.onResume()
        trackScreenView()
    }

    // GOOGLE LOGIN

    fun registerSignInLauncher() {
        // The result is routed to handleSignInResult, which continues the Google flow.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result -> handleSignInResult(result) }
    }

    fun initOneTapClient() {
        oneTapClient = Identity.getSignInClient(this)
        // Requests a Google ID token for the server client id.
        // setFilterByAuthorizedAccounts(false) lets any account on the device be offered, not only
        // accounts that signed in before.
        signUpRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.client_web_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()
    }

    fun beginOneTapSignIn() {
        // On success, the returned pending intent is launched through activityResultLauncher; on
        // failure, only an error toast is shown.
        oneTapClient.beginSignIn(signUpRequest)
            .addOnSuccessListener(this) { result ->
                val intentSender = result.pendingIntent.intentSender
                val request = IntentSenderRequest.Builder(intentSender).build()
                activityResultLauncher.launch(request)
            }
            .addOnFailureListener(this) { e ->
                showError(getString(R.string.login_with_google_error))
            }
    }

    fun handleSignInResult(result: ActivityResult) {
        // The dialog is closed before branching, so a result code other than OK or CANCELED ends
        // the flow with no message.
        dismissLoadingDialog()

        when (result.resultCode) {
            RESULT_OK -> startGoogleLogin(result)

            RESULT_CANCELED -> MessageUtils.showLongToast(this, getString(R.string.login_with_google_cancelled))
        }
    }

    fun startGoogleLogin(result: ActivityResult) {
        showLoadingDialog(getString(R.string.login_text_performing_login))

        // Reads the credential from the One Tap result intent; its ID token is what the backend
        // receives.
        val credential = oneTapClient.getSignInCredentialFromIntent(result.data)

        // Send the Google ID token to the backend.
        val call = ServiceFactory.create(VelreRixApi::class.java)
            .makeLoginGoogle(
                LoginGoogleRequest(credential.googleIdToken)
            )
        loginCall = call

        // Enqueued only when the call is non-null. The callback then leads to
        // onGoogleLoginResponse or to the failure branch.
        call?.enqueue(
            createLoginCallback(credential)
        )
    }

    /**
     * A completed HTTP exchange goes to onGoogleLoginResponse, which keeps the credential for a
     * possible registration. Network failures show a no-internet message for UnknownHostException
     * and a generic message for anything else.
     */
    fun createLoginCallback(credential: SignInCredential): CallbackWrapper<BasicUserPerson> =
        CallbackWrapper(
            object : CallbackWrapper.ApiCallback {
                override fun onSuccess(call: Call<*>, response: Response<*>) =
                    onGoogleLoginResponse(response, credential)

                override fun onFailure(call: Call<*>, t: Throwable) {
                    dismissLoadingDialog()
                    showError(
                        when (t) {
                            is UnknownHostException -> getString(R.string.error_internet_unavailable)
                            else -> getString(R.string.error_internet_generic)
                        }
                    )
                }
            },
            this
        )

    fun onGoogleLoginResponse(response: Response<*>, credential: SignInCredential) {
        // A 2xx status with an empty body is handled as an error, not as a login.
        if (response.isSuccessful && response.body() != null) {
            saveSession(response)
            onLoginSucceeded("google")
        } else {
            handleGoogleLoginError(response, credential)
        }
    }

    fun saveSession(response: Response<*>) {
        // The body is cast to BasicUserPerson, and both the user and its authorization string are
        // stored in SessionManager before onLoginSucceeded runs.
        val userPerson = response.body() as BasicUserPerson?
        val sp = SessionManager.getInstance()

        sp.saveUser(userPerson)
        sp.putString("PREFERENCES_AUTHORIZATION_KEY", userPerson?.authorization)
    }

    fun handleGoogleLoginError(response: Response<*>, credential: SignInCredential) {
        // On 401, if the parsed error has an additional value, registration starts prefilled from
        // the credential with the same requestCode; otherwise a generic error appears.
        when (response.code()) {
            401 -> {
                dismissLoadingDialog()
                // If we don't have a User, we're gonna try to register them
                ResponseErrorParser.parse(response, LoginGoogleResponseError::class.java)
                    .additional?.also {
                        RegisterActivity.startWithGoogle(
                            this,
                            credential.googleIdToken,
                            credential.id,
                            credential.givenName,
                            requestCode
                        )
                    } ?: run {
                    showError(getString(R.string.login_msg_google_generic_error))
                }
            }
            // Handled the same way as a 402 in onLoginError.
            402 -> {
                // Payment pending case!
                PendingPaymentActivity.start(this)
                finish()
            }
            else -> {
                dismissLoadingDialog()
                showError(getString(R.string.login_msg_google_generic_error))
            }
        }
    }

    // ACTIONS

    fun validateFields(): Boolean = when {
        // Checks run in order and stop at the first failure, each with its own toast: both fields
        // blank, email blank, email not matching Patterns.EMAIL_ADDRESS, password blank, then
        // password shorter than 3 characters.
        StringUtils.isBlank(binding.loginEdtEmail.text.toString()) &&
            StringUtils.isBlank(binding.loginEdtPassword.text.toString()) -> {

            MessageUtils.showLongToast(this, getString(R.string.login_warn_empty_fields))
            false
        }

        StringUtils.isBlank(binding.loginEdtEmail.text.toString()) -> {

            MessageUtils.showLongToast(this, getString(R.string.login_warn_email_required))
            false
        }

        !Patterns.EMAIL_ADDRESS.matcher(binding.loginEdtEmail.text.toString()).matches() -> {

            MessageUtils.showLongToast(this, getString(R.string.login_warn_email_invalid))
            false
        }

        StringUtils.isBlank(binding.loginEdtPassword.text.toString()) -> {

            MessageUtils.showLongToast(this, getString(R.string.login_warn_password_required))
            false
        }

        // Counts raw characters after the blank check, so "ab" fails with the minimum-length
        // message and "abc" passes.
        binding.loginEdtPassword.text.length < 3 -> {

            MessageUtils.showLongToast(this, getString(R.string.login_warn_password_min_length))
            false
        }

        else -> true
    }

    fun hideProgress() {
        // The layout's only loading-dependent view is the Google button, shown once nothing loads.
        binding.setShowGoogleButton(true)
    }

    fun showError(errorMessage: String) = MessageUtils.showLongToast(this, errorMessage)

    fun openPasswordRecovery() = PasswordRecoveryActivity.start(this)

    fun setIconDrawables() {
        // The email icon is placed on the left, while the password icon below goes on the start
        // side, which flips in right-to-left layouts.
        binding.loginEdtEmail.setCompoundDrawablesWithIntrinsicBounds(
            tintedDrawable(
                this,
                R.drawable.ic_filled_email, R.color.login_accent_edit_text
            ),
            null,
            null,
            null
        )
        binding.loginEdtPassword.setCompoundDrawablesRelativeWithIntrinsicBounds(
            tintedDrawable(
                this,
                R.drawable.ic_filled_lock,
                R.color.login_accent_edit_text
            ),
            null,
            null,
            null
        )
    }

    /**
     * Validates, hides the keyboard and shows the loading dialog before LoginTask runs; its
     * outcome comes back through onLoginSucceeded or onLoginError.
     */
    fun attemptLogin() {
        if (!validateFields()) {
            return
        }

        KeyboardUtils.hide(this)
        showLoadingDialog(getString(R.string.login_text_performing_login))
        LoginTask(
            this,
            binding.loginEdtEmail.text.toString(),
            binding.loginEdtPassword.text.toString()
        ).execute()
    }

    /**
     * Passes requestCode so the registration result returns to onActivityResult with a matching
     * code.
     */
    fun openRegister() = RegisterActivity.start(this, requestCode)

    private fun readRequestCode() {
        // 452 is the fallback when the intent carries no code.
        requestCode = intent.getIntExtra("ARG_REQUEST_CODE", 452)
    }

    companion object {

        @JvmStatic
        fun launch(
            activity: Activity,
            requestCode: Int? = null
        ) {
            val intent = Intent(activity, LoginActivity::class.java)
            // CLEAR_TOP removes any activities that sit above an existing LoginActivity instance
            // in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

            // With no code, the screen is started plainly and falls back to 452. With a code, it
            // is passed as an extra and used as the request code, so the caller receives RESULT_OK
            // on success.
            if (requestCode == null) {
                activity.startActivity(intent)
            } else {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("ARG_REQUEST_CODE", requestCode)
                activity.startActivityForResult(intent, requestCode)
            }
        }
    }
}
