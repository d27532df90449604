/*
 * Initialising with the application context keeps Paper from holding on to an activity. This must
 * run before anything reads the Paper store.
 */
package util

import android.content.Context
import io.paperdb.Paper

/**
 * What the first screen starts before its timer runs: the local Paper store that the user's and
 * the downloads' data sources read, even when no startup provider ran first.
 */
object AppInitializer {
    @JvmStatic
    fun init(context: Context) {
        Paper.init(context.applicationContext)
    }
}
