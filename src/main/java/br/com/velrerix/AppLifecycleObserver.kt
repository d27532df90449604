/*
 * Forces a terms-of-use check on each lifecycle start; the cast throws unless the application is a
 * VelreRixApp.
 */
package br.com.velrerix

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppLifecycleObserver(private val application: Application) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        (application as VelreRixApp).checkTermsOfUse(true)
    }
}
