package br.com.velrerix.presentation.smallgroup.widgets.tag_component

import android.content.Context
import android.util.AttributeSet
<<<<<<< HEAD
import android.widget.FrameLayout

/**
 * The row of small-group tags that the ticket type and download detail layouts hold.
 */
class SmallGroupTagComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
=======
import android.widget.LinearLayout

/** The tags of the small groups a content belongs to. */
class SmallGroupTagComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
>>>>>>> issue11
