/*
 * A RecyclerView that lets a horizontally scrolling nested child take a gesture first. It accepts
 * only horizontal nested scrolls, records the child as the target, and watches how much the child
 * consumes. Touch dispatch then runs in two passes: in the first, interception is turned off so
 * the child gets the event; if the child did not handle it or could not scroll further, the event
 * is dispatched again with interception allowed, so this list can take over. The state is reset
 * when the nested scroll stops.
 */
package br.com.velrerix.presentation.base.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class NestedRecyclerView : RecyclerView {
    /**
     * The target is set only between a horizontal onNestedScrollAccepted and onStopNestedScroll;
     * hasNestedScrolled and shouldPassScrollToParent describe what that child did during the
     * gesture.
     */
    private var nestedScrollTarget: View? = null
    private var hasNestedScrolled: Boolean = false
    private var shouldPassScrollToParent: Boolean = false
    private var dispatchingNestedTouch: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // While a nested child is scrolling, let it handle the event first and dispatch again
    // to this list when the child did not consume it or passed the scroll on.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val hasNestedScrollTarget = nestedScrollTarget != null
        if (hasNestedScrollTarget) {
            // Blocks onInterceptTouchEvent for the first pass, so the child gets the event.
            dispatchingNestedTouch = true
        }
        var handled = super.dispatchTouchEvent(ev)
        if (hasNestedScrollTarget) {
            dispatchingNestedTouch = false
            // A second pass is made only when the child refused the event or ran out of horizontal
            // scroll.
            if (!handled || shouldPassScrollToParent) {
                handled = super.dispatchTouchEvent(ev)
            }
        }
        return handled
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return !dispatchingNestedTouch && super.onInterceptTouchEvent(e)
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        if (target === nestedScrollTarget && !hasNestedScrolled) {
            // Once the child has consumed any horizontal distance, it keeps the gesture and later
            // unconsumed reports are ignored.
            if (dxConsumed != 0) {
                hasNestedScrolled = true
                shouldPassScrollToParent = false
            } else if (dxConsumed == 0 && dxUnconsumed != 0) {
                shouldPassScrollToParent = true
                target.parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int) {
        // Vertical-only nested scrolls do not set a target, so dispatch stays single-pass for
        // them.
        if (axes and View.SCROLL_AXIS_HORIZONTAL != 0) {
            nestedScrollTarget = target
            hasNestedScrolled = false
            shouldPassScrollToParent = false
        }
        super.onNestedScrollAccepted(child, target, axes)
    }

    override fun onStopNestedScroll(child: View) {
        nestedScrollTarget = null
        hasNestedScrolled = false
        shouldPassScrollToParent = false
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int): Boolean {
        // Declining vertical nested scrolls leaves those to the normal scroll handling.
        return axes and View.SCROLL_AXIS_HORIZONTAL != 0
    }
}
