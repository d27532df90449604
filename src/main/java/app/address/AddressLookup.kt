/*
 * Publishes the last found address through read-only LiveData; found calls setValue, so it must
 * run on the main thread.
 */
package app.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The address found for the typed zip code; null until a lookup finds one.
 */
class AddressLookup {
    private val mutableResult = MutableLiveData<Any?>()
    val result: LiveData<Any?> = mutableResult

    fun found(address: Any?) = mutableResult.setValue(address)
}
