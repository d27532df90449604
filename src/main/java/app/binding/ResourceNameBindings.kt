/*
 * Looks up drawable and string ids by name through ResourceLookup and applies them to the view. A
 * null name or an id of 0 leaves the view unchanged.
 */
package app.binding

import resource.ResourceLookup
import androidx.appcompat.widget.AppCompatImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["imageResourceByName"], requireAll = false)
fun setImageResourceByName(view: AppCompatImageView, imageResourceName: String?) {
    if (imageResourceName == null) return

    val resId = ResourceLookup.getDrawableId(view.context, imageResourceName)
    if (isValidResId(resId)) view.setImageResource(resId)
}

@BindingAdapter(value = ["textByName"], requireAll = false)
fun setTextByName(view: TextView, textName: String?) {
    if (textName == null) return

    val resId = ResourceLookup.getStringId(view.context, textName)
    if (isValidResId(resId)) view.setText(resId)
}

/**
 * 0 is never a valid Android resource id, so it is treated as no match.
 */
fun isValidResId(resId: Int) = resId != 0
