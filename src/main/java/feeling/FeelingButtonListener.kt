/*
 * The feeling check-in goes through showFeelingDialog. The default startForResult passes its
 * callback on unchanged, while handleFeelingNotification passes an empty one, so nothing follows
 * the dialog.
 */
package feeling

import android.content.Intent

/**
 * A home screen that shows the feeling check-in: the dialog opens for an intent flagged as coming
 * from the feeling button or notification, and [afterFeelingSent] runs once a feeling was sent.
 */
interface FeelingButtonListener {
    /**
     * The implementer decides from intent whether to open the dialog; afterFeelingSent is the
     * caller's only sign that a feeling was sent.
     */
    fun showFeelingDialog(intent: Intent, afterFeelingSent: () -> Unit)

    /** The feeling button's request: the check-in runs here and [onResult] follows it. */
    fun startForResult(intent: Intent, onResult: () -> Unit) = showFeelingDialog(intent, onResult)
}

/**
 * Shows the feeling dialog when [intent] carries the feeling notification's flag.
 */
fun FeelingButtonListener.handleFeelingNotification(intent: Intent) = showFeelingDialog(intent) {}
