package br.com.velrerix.presentation.smallgroup.widgets.star_component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The star a row shows on content exclusive to a plan; preachbinding.PreachBindingAdapter shows or hides it. */
class SmallGroupStarComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
