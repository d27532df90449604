package br.com.velrerix.domain.initializer

import android.content.Context
import startup.Initializer

/**
 * Runs as a startup step with no dependencies.
 */
class TimberInitializer : Initializer<Unit> {
    override fun initialize(context: Context): Unit = initTimber(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    // No logging tree is set up here.
    fun initTimber(context: Context) {
    }
}
