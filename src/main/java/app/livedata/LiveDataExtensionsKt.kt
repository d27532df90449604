/*
 * Re-emits a LiveData's current value so observers run again.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * Sets value directly, so this must run on the main thread.
 */
fun <T> MutableLiveData<T>.notifyObservers() {
    this.value = this.value
}

/**
 * Posts instead, so background threads may call it.
 */
fun <T> MutableLiveData<T>.postCurrentValue() {
    postValue(this.value)
}
