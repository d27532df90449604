/*
 * Fills this LinearLayout with small-group names in one of two ways: a single TextView listing
 * SmallGroup names, or one TextView for each SmallGroupModel. Both start by removing the old
 * children, so calling setup again on a reused view replaces the tags instead of adding to them.
 */
package br.com.velrerix.presentation.smallgroup.widgets.tag_component

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import br.com.velrerix.R
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.smallgroup.model.SmallGroupModel

/**
 * The row of small-group tags that the ticket type, event, download detail and news layouts hold: the
 * names of the small groups an item is meant for.
 */
class SmallGroupTagComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Shows the groups' names in one text; a text [size] in sp and [minLines] apply when given and above 0,
     * the label goes before the names and the icon at their start.
     */
    fun setup(smallGroups: List<SmallGroup>, size: Int?, minLines: Int?, showLabel: Boolean, showIcon: Boolean = false) {
        removeAllViews()
        val tags = TextView(context).also { addView(it) }
        // Groups without a name are skipped, so "Youth", null, "Choir" gives "Youth, Choir".
        val names = smallGroups.mapNotNull { it.name }.joinToString(", ")
        tags.text = if (showLabel) context.getString(R.string.small_groups_tag_label, names) else names
        size?.takeIf { it > 0 }?.let { tags.setTextSize(TypedValue.COMPLEX_UNIT_SP, it.toFloat()) }
        minLines?.takeIf { it > 0 }?.let { tags.minLines = it }
        // Resource 0 means no drawable, so without the icon any earlier one is removed.
        tags.setCompoundDrawablesRelativeWithIntrinsicBounds(if (showIcon) R.drawable.ic_menu_cells else 0, 0, 0, 0)
    }

    /** One tag a group, [spacing] pixels apart, on [backgroundResourceId] when it is not 0. */
    fun setup(groups: List<SmallGroupModel>?, spacing: Int?, backgroundResourceId: Int?, updateCurrentGroup: Boolean) {
        removeAllViews()
        groups.orEmpty().forEach { group ->
            addView(TextView(context).apply {
                text = group.name
                if (backgroundResourceId != null && backgroundResourceId != 0) setBackgroundResource(backgroundResourceId)
                // The gap is right padding inside each tag, so the last tag carries it too.
                setPadding(0, 0, spacing ?: 0, 0)
            })
        }
    }
}
