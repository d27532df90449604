package br.com.velrerix.presentation.smallgroup.widgets.tag_component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import br.com.velrerix.R
import br.com.velrerix.domain.model.smallgroup.SmallGroup

/**
 * The row of small-group tags that the ticket type, download detail and news layouts hold: the names
 * of the small groups an item is meant for.
 */
class SmallGroupTagComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    private val tags = TextView(context).also { addView(it) }

    /**
     * Shows the groups' names; a text [size] in sp and [minLines] apply when given and above 0, the
     * label goes before the names and the icon at their start.
     */
    fun setup(smallGroups: List<SmallGroup>, size: Int?, minLines: Int?, showLabel: Boolean, showIcon: Boolean = false) {
        val names = smallGroups.mapNotNull { it.name }.joinToString(", ")
        tags.text = if (showLabel) context.getString(R.string.small_groups_tag_label, names) else names
        size?.takeIf { it > 0 }?.let { tags.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        minLines?.takeIf { it > 0 }?.let { tags.minLines = it }
        tags.setCompoundDrawablesRelativeWithIntrinsicBounds(if (showIcon) R.drawable.ic_menu_cells else 0, 0, 0, 0)
    }
}
