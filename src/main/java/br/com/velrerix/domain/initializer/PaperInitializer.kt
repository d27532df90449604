/*
 * App Startup entry that calls Paper.init with the startup context, so Paper storage can be used
 * afterwards.
 */
package br.com.velrerix.domain.initializer

import android.content.Context
import io.paperdb.Paper
import androidx.startup.Initializer

class PaperInitializer : Initializer<Unit> {
    override fun create(context: Context): Unit = initPaper(context)

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    fun initPaper(context: Context) {
        Paper.init(context)
    }
}
