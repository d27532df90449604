/*
 * Flips between two views in two quarter-turns of the system's short animation time: the shown
 * view turns edge-on and is hidden, then the other turns in from -90 degrees.
 */
package animation

import android.content.Context
import android.view.View

/**
 * Turns a two-sided card: the visible side rotates away on the Y axis, then the other side rotates
 * in; [back] and [front] are the card's two views.
 */
class CardFlipAnimator(private val back: View, private val front: View) {

    fun flipToBack(context: Context) = flip(context, front, back)

    fun flipToFront(context: Context) = flip(context, back, front)

    private fun flip(context: Context, from: View, to: View) {
        val duration = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        // The hidden view stays at 90 degrees until it is next turned in from -90.
        from.animate().rotationY(90f).setDuration(duration).withEndAction {
            from.visibility = View.GONE
            to.rotationY = -90f
            to.visibility = View.VISIBLE
            to.animate().rotationY(0f).setDuration(duration).start()
        }.start()
    }
}
