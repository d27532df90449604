/*
 * Turns a resource name taken from data into its id at run time through Resources.getIdentifier,
 * searching only this app's package, so a wrong name or type yields 0.
 */
package resource

import android.content.Context

/**
 * Finds a resource of the app by its name, as the menu files and layouts give it; 0 when none.
 */
object ResourceLookup {
    fun getStringId(context: Context, name: String): Int = getId(context, name, "string")

    fun getDrawableId(context: Context, name: String): Int = getId(context, name, "drawable")

    private fun getId(context: Context, name: String, type: String) =
        context.resources.getIdentifier(name, type, context.packageName)
}
