/*
 * A LinearLayoutManager that sizes each child along the scroll axis to a fixed fraction of the
 * padded content size, so neighbouring items stay partly visible. Every layout params path
 * (default, copied and inflated from XML) goes through the same ratio step. With zero or one item,
 * the child keeps its own size.
 */
package br.com.velrerix.presentation.base.layoutmanager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RatioLayoutManager(private val ratio: Double, context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Size available to children, e.g. a width of 1000 with padding 20 and 20 gives 960.
     */
    private val contentWidth: Int
        get() = width - (paddingStart + paddingEnd)

    private val contentHeight: Int
        get() = height - (paddingTop + paddingBottom)

    private val hasMultipleItems: Boolean
        get() = itemCount > 1

    // Sizes each item as a fraction of the available space along the scroll axis when there is more than one item.
    private fun applyRatio(params: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        when (orientation) {
            // With ratio 0.8 and a content width of 960, each item gets a width of 768; the cross
            // axis is left unchanged.
            RecyclerView.HORIZONTAL -> params.width = (if (hasMultipleItems) (contentWidth * ratio).toInt() else params.width)
            RecyclerView.VERTICAL -> params.height = (if (hasMultipleItems) (contentHeight * ratio).toInt() else params.height)
        }
        return params
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return applyRatio(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
        return applyRatio(super.generateLayoutParams(lp))
    }

    override fun generateLayoutParams(context: Context, attrs: AttributeSet): RecyclerView.LayoutParams {
        return applyRatio(super.generateLayoutParams(context, attrs))
    }
}
