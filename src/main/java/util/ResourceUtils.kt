package util

import android.content.Context

/**
 * The id of the app's resource of the given type and name ("drawable", "bank_account_1"); 0 when
 * there is none.
 */
fun getResourceId(context: Context, name: String, type: String): Int =
    context.resources.getIdentifier(name, type, context.packageName)
