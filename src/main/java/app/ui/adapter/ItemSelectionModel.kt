/*
 * Holds one shared live-active flag: setLiveActive writes it, getLiveActiveState exposes it for
 * observers.
 */
package app.ui.adapter

import androidx.lifecycle.LiveData

/** The live-active flag that menu rows observe; the menu adapters hold it. */
interface ItemSelectionModel {
    fun setLiveActive(value: Boolean)

    fun getLiveActiveState(): LiveData<Boolean>
}
