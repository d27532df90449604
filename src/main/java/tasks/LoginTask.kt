/*
 * Enqueues one login call through Retrofit and reports back through the view callback. A
 * successful response with a body is saved in the session; anything else goes to onLoginError with
 * the HTTP code and the server's error field. The call is returned, so the caller can cancel it.
 */
package tasks

import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.data.network.util.ResponseErrorParser
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.LoginRequest
import callbacks.LoginViewCallback
import com.google.gson.JsonObject
import network.ServiceFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionManager

/**
 * Signs in with e-mail and password; on success the session keeps the user and its authorization.
 */
class LoginTask(
    private val callback: LoginViewCallback,
    private val email: String,
    private val password: String
) {

    fun execute(): Call<BasicUserPerson> {
        val call = ServiceFactory.create(VelreRixApi::class.java).doLogin(LoginRequest(email, password))
        call.enqueue(object : Callback<BasicUserPerson> {
            override fun onResponse(call: Call<BasicUserPerson>, response: Response<BasicUserPerson>) {
                val userPerson = response.body()
                if (response.isSuccessful && userPerson != null) {
                    val session = SessionManager.getInstance()
                    session.saveUser(userPerson)
                    // This literal must equal SessionManager's private authorization key, or the
                    // token property will not find the value.
                    session.putString("PREFERENCES_AUTHORIZATION_KEY", userPerson.authorization)
                    callback.onLoginSucceeded("email")
                } else {
                    // Reads the error member of the parsed error body; when it is missing, the
                    // message is empty.
                    val error = ResponseErrorParser.parse(response, JsonObject::class.java).get("error")
                    callback.onLoginError(response.code(), error?.asString ?: "")
                }
            }

            override fun onFailure(call: Call<BasicUserPerson>, t: Throwable) {
                // A network failure reports code 0, which no HTTP response uses, so the callback
                // can tell it apart from a refusal.
                callback.onLoginError(0, t.message ?: "")
            }
        })
        return call
    }
}
