package br.com.velrerix.presentation.smallgroup.widgets.tag_component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The row of small-group tags that the ticket type and download detail layouts hold.
 */
class SmallGroupTagComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
