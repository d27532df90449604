/*
 * Two outcomes of a sign-in: success with its login type, or a refusal with a status and a
 * message.
 */
package callbacks

/**
 * What the login screen hears back from a sign-in attempt.
 */
interface LoginViewCallback {

    fun onLoginSucceeded(loginType: String)

    /**
     * [type] is the HTTP status of the refusal (402: the church's payment is pending), or 0 when
     * the backend could not be reached.
     */
    fun onLoginError(type: Int, message: String)
}
