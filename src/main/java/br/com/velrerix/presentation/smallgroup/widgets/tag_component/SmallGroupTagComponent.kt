package br.com.velrerix.presentation.smallgroup.widgets.tag_component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import br.com.velrerix.presentation.smallgroup.model.SmallGroupModel

/**
 * The row of small-group tags that the ticket type, event and download detail layouts hold: one
 * tag a group, [spacing] pixels apart, on [backgroundResourceId] when it is not 0.
 */
class SmallGroupTagComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    fun setup(groups: List<SmallGroupModel>?, spacing: Int?, backgroundResourceId: Int?, updateCurrentGroup: Boolean) {
        removeAllViews()
        groups.orEmpty().forEach { group ->
            addView(TextView(context).apply {
                text = group.name
                if (backgroundResourceId != null && backgroundResourceId != 0) setBackgroundResource(backgroundResourceId)
                setPadding(0, 0, spacing ?: 0, 0)
            })
        }
    }
}
