/*
 * Sets left and right padding to the dp value converted to pixels by DimenUtils, keeping top and
 * bottom.
 */
package app.binding

import android.view.View
import androidx.databinding.BindingAdapter
import utils.DimenUtils

@BindingAdapter(value = ["horizontalPaddingDp"])
fun setHorizontalPaddingDp(view: View, paddingDp: Int) {
    val paddingPx = DimenUtils.dpToPx(view.context, paddingDp)
    view.setPadding(paddingPx, view.paddingTop, paddingPx, view.paddingBottom)
}
