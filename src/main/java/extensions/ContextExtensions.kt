/*
 * Lets any Context show a message through MessageUtils, passing itself.
 */
package extensions

import android.content.Context
import messages.MessageUtils

fun Context.showMessage(message: String) = MessageUtils.showMessage(this, message)
