/*
 * App Startup entry whose work method is empty, so running it only returns Unit and sets nothing
 * up.
 */
package br.com.velrerix.domain.initializer

import android.content.Context
import androidx.startup.Initializer

class TimberInitializer : Initializer<Unit> {
    override fun create(context: Context): Unit = initTimber(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    // No logging tree is set up here.
    fun initTimber(context: Context) {
    }
}
