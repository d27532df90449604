/*
 * setPagingEnabled switches touch paging on and off. When it is off, the pager neither intercepts
 * its children's touches nor handles its own, so swipes do nothing, while calls from code still
 * change the page.
 */
package br.com.velrerix.presentation.base.components

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose swiping can be switched off while a page change settles; the pages still move
 * when set from code.
 */
class LockableViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    private var pagingEnabled = true

    fun setPagingEnabled(enabled: Boolean) {
        pagingEnabled = enabled
    }

    /**
     * The && short-circuits: while paging is off, super is never called, so the pager tracks no
     * drag at all.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = pagingEnabled && super.onInterceptTouchEvent(event)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = pagingEnabled && super.onTouchEvent(event)
}
