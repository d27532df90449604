/*
 * A Robolectric shadow that replaces SafetyNetClient.verifyWithRecaptcha, in tests that list it in
 * their config, with a task that has already completed successfully.
 */
package br.com.velrerix.presentation.paymentnew

import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Google's reCAPTCHA check, which needs Google Play services (absent under Robolectric:
 * the served SafetyNet client fails there): a test that names this shadow hands the app the check's
 * answer, a passed check's token, as a user who solved it would.
 */
@Implements(SafetyNetClient::class)
class ShadowSafetyNetClient {
    /**
     * Tasks.forResult yields a finished task, so listeners see success at once. The token embeds
     * the site key the app passed in, so each call's key shows in its token.
     */
    @Implementation
    fun verifyWithRecaptcha(siteKey: String): Task<SafetyNetApi.RecaptchaTokenResponse> =
        Tasks.forResult(SafetyNetApi.RecaptchaTokenResponse().apply {
            setResult(object : SafetyNetApi.RecaptchaTokenResult {
                override fun getTokenResult() = "stand-in-captcha-for-$siteKey"
                override fun getStatus() = Status.RESULT_SUCCESS
            })
        })
}
