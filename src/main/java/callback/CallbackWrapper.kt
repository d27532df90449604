/*
 * Wraps a Retrofit Callback and checks the owner's state at the moment each answer arrives,
 * dropping the answer once the owner is destroyed.
 */
package callback

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A Retrofit callback that hands the answer to [callback] only while the screen that made the call
 * is alive, so an answer that arrives after the screen is destroyed touches no dead views.
 */
class CallbackWrapper<T>(
    private val callback: ApiCallback,
    private val owner: LifecycleOwner,
) : Callback<T> {

    /**
     * Both methods take wildcard types, so one ApiCallback can serve wrappers of any T.
     */
    interface ApiCallback {
        fun onSuccess(call: Call<*>, response: Response<*>)
        fun onFailure(call: Call<*>, t: Throwable)
    }

    /**
     * Only DESTROYED blocks delivery; a stopped or paused screen still receives the answer.
     */
    private val isAlive get() = owner.lifecycle.currentState != Lifecycle.State.DESTROYED

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (isAlive) callback.onSuccess(call, response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (isAlive) callback.onFailure(call, t)
    }
}
