/*
 * Cancels any number of Retrofit calls at once, and leaves calls already cancelled alone.
 */
package br.com.velrerix.data.network.util

import retrofit2.Call

/**
 * Cancels the screen's pending calls when it goes away, so their callbacks never run; null calls are
 * skipped.
 */
object CallCanceller {
    @JvmStatic
    fun cancel(vararg calls: Call<*>?) {
        calls.forEach { call ->
            if (call != null && !call.isCanceled) call.cancel()
        }
    }
}
