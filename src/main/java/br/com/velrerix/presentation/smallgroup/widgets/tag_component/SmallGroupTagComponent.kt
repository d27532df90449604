package br.com.velrerix.presentation.smallgroup.widgets.tag_component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The tags of the small groups a content belongs to. */
class SmallGroupTagComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
