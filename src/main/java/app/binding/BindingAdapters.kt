/*
 * Data binding adapters that map custom layout attributes onto views. Generated binding code calls
 * the matching function whenever a bound value changes, in place of a plain setter. Several
 * adapters skip a null or 0 resource id and leave the view as it was. The image adapters build a
 * Glide request and send it into the ImageView. The mask adapters attach TextWatchers that stay on
 * the EditText, and animateCount runs a ValueAnimator whose frames are written by
 * updateAnimatedText.
 */
@file:JvmName("BindingAdapters")

package app.binding

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import br.com.velrerix.R.anim as AnimIds
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.domain.model.currency.Currency
import br.com.velrerix.domain.model.currency.Money
import br.com.velrerix.presentation.preach.fragments.preach_list.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import mask.PhoneMaskFormatter
import util.contextDrawable
import util.tintedDrawable
import mask.CpfTextWatcher
import mask.CurrencyTextWatcher

@BindingAdapter(value = ["textRes"], requireAll = false)
fun setTextRes(textView: TextView, stringResId: Int?) {
    // A 0 id is treated like null, so the view keeps its current text rather than looking up an id
    // that cannot resolve.
    if (stringResId != null && stringResId != 0) {
        textView.text = textView.resources.getText(stringResId)
    }
}

@BindingAdapter("visibleGone")
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleInvisible")
fun View.setVisibleOrInvisible(visible: Boolean) {
    // INVISIBLE keeps the view's layout space, unlike GONE in visibleGone.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("backgroundColorRes")
fun setBackgroundColorRes(view: View, colorResId: Int?) {
    if (colorResId != null && colorResId != 0) view.setBackgroundColor(ContextCompat.getColor(view.context, colorResId))
}

@BindingAdapter("tintColorRes")
fun setTintColorRes(view: AppCompatImageView, colorResId: Int) {
    // The id is non-null here, and 0 leaves any existing color filter in place.
    if (colorResId == 0) return
    view.setColorFilter(ContextCompat.getColor(view.context, colorResId))
}

@BindingAdapter(
    value = ["loadImage", "showPlaceholder", "placeholder", "placeholderOnlyWhenEmpty", "roundCornerRadius", "blur", "roundCornerSide"],
    requireAll = false
)
/**
 * Parameters follow the attribute order in the annotation, and because requireAll is false, any
 * attribute a layout does not bind arrives as null.
 */
fun loadImage(
    imageView: AppCompatImageView,
    url: String?,
    showPlaceholder: Boolean?,
    placeholder: Drawable?,
    placeholderOnlyWhenEmpty: Boolean?,
    radius: Int?,
    blur: Boolean?,
    side: Int?
) {
    // A null url becomes an empty string, which Glide receives as the model and which
    // skipPlaceholder below treats as having no image.
    val imageUrl = url ?: ""
    var request = Glide.with(imageView.context)
        .load(imageUrl)
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.DATA)

    // each bit of side selects a corner that gets the radius; all four when side is not set
    val corners = if (radius != null) {
        // Glide takes the radii as top-left, top-right, bottom-right and bottom-left, so bit 1 is
        // top-left, 2 is top-right, 8 is bottom-right and 4 is bottom-left. With side 3 and radius
        // 12, only the two top corners are rounded by 12.
        GranularRoundedCorners(
            if (hasFlag(side ?: 0b1111, 1)) radius.toFloat() else 0f,
            if (hasFlag(side ?: 0b1111, 2)) radius.toFloat() else 0f,
            if (hasFlag(side ?: 0b1111, 8)) radius.toFloat() else 0f,
            if (hasFlag(side ?: 0b1111, 4)) radius.toFloat() else 0f
        )
    } else {
        null
    }

    // With a radius the corner shape is always applied, combined with either CenterInside or the
    // blur; blur alone goes through transform with the blur only.
    if (radius != null && blur != true) {
        request = request.transform(CenterInside(), corners)
    } else if (radius != null && blur == true) {
        request = request.transform(BlurTransformation(imageView.context), corners)
    } else if (blur == true) {
        request = request.transform(BlurTransformation(imageView.context))
    }

    // With url "a.png" and placeholderOnlyWhenEmpty true, no placeholder is set. With a null url,
    // the placeholder still applies.
    val skipPlaceholder = imageUrl.isNotEmpty() && placeholderOnlyWhenEmpty == true
    request
        .let {
            // A placeholder is set only when showPlaceholder is explicitly true, and a null value
            // counts as false.
            if (showPlaceholder == true && !skipPlaceholder) {
                if (placeholder != null) {
                    it.placeholder(placeholder)
                } else {
                    // This fallback is used when showPlaceholder is true but no placeholder
                    // drawable was bound.
                    it.placeholder(DrawableIds.img_placeholder_profile)
                }
            } else {
                it
            }
        }
        .into(imageView)
}

/**
 * Returns true only when every bit of flag is set in value. For example, hasFlag(0b0101, 4) is
 * true and hasFlag(0b0101, 2) is false, and a flag of 0 always yields true.
 */
fun hasFlag(value: Int, flag: Int): Boolean {
    return (value and flag) == flag
}

@BindingAdapter(value = ["application:drawableStart"])
fun setDrawableStart(textView: AppCompatTextView, drawableStart: Int?) {
    if (drawableStart != null && drawableStart != 0) {
        val drawable = VectorDrawableCompat.create(textView.resources,
            drawableStart,
            textView.context.theme)

        // create returns null when the resource cannot be read as a vector, and in that case the
        // existing compound drawables stay.
        if (drawable != null) {
            // Passing null for the other three slots clears any top, end or bottom drawable.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
        }
    }
}

/**
 * requireAll is true, so this adapter runs only when a layout binds both attributes.
 * DiskCacheStrategy.NONE keeps these images out of Glide's disk cache.
 */
@BindingAdapter(value = ["loadImageWithPlaceholder", "imageRadius"], requireAll = true)
fun loadImageWithPlaceholder(imageView: AppCompatImageView, url: String?, radius: Int) {
    Glide.with(imageView.context)
            .load(url ?: "")
            .transform(CenterCrop(), RoundedCorners(radius))
            .placeholder(DrawableIds.ic_menu_radio)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(imageView)
}

@BindingAdapter("live_animation_visibility")
fun playLiveAnimation(view: View, isLive: Boolean) {
    // A false value does nothing, leaving any animation already on the view as it is.
    if (isLive)
        view.startAnimation(AnimationUtils.loadAnimation(view.context, AnimIds.live_animation))
}

@BindingAdapter("app:click_animation")
fun setClickAnimation(view: View, animRes: Int) {
    // The listener returns true for every event, so the view's own touch handling never runs. A
    // click fires only through performClick on ACTION_UP, and the animation from animRes follows
    // it.
    view.setOnTouchListener { touchedView, ev ->
        if (ev.action == MotionEvent.ACTION_UP) {
            touchedView.performClick()
            touchedView.startAnimation(AnimationUtils.loadAnimation(view.context, animRes))
        }

        true
    }
}

@BindingAdapter("enabledState")
fun setEnabledState(view: View, isEnabled: Boolean) {
    view.isEnabled = isEnabled
}

@BindingAdapter("error")
fun setErrorText(view: TextInputLayout, error: String?) {
    // The error area is turned on before the message is set and turned off only after the message
    // is cleared, so a null error removes both the text and the error area.
    if (error != null) {
        view.isErrorEnabled = true
        view.error = error
    } else {
        view.error = null
        view.isErrorEnabled = false
    }
}

/**
 * The id goes through getString, so a non-null errorRes must name an existing string. When a
 * layout also binds errorArgs, the two-attribute adapter below is the one applied.
 */
@BindingAdapter("errorRes")
fun setErrorRes(view: TextInputLayout, @StringRes errorRes: Int?) {
    if (errorRes != null) {
        setErrorText(view, view.resources.getString(errorRes))
    } else {
        setErrorText(view, null)
    }
}

@BindingAdapter(value = ["errorRes", "errorArgs"])
fun setErrorRes(view: TextInputLayout, @StringRes errorRes: Int?, errorArgs: Array<String>) {
    if (errorRes != null) {
        // errorArgs fill the string's format placeholders in order. For example, a string "%1$s is
        // required" with ["Name"] gives "Name is required".
        setErrorText(view, view.resources.getString(errorRes, *errorArgs))
    } else {
        setErrorText(view, null)
    }
}

@BindingAdapter(value = ["card_icon"], requireAll = false)
fun setButtonIcon(button: MaterialButton, resId: Int?) {
    if (resId != null && resId != 0) {
        // The tinted icon goes in the top slot, the second argument, and the left, right and
        // bottom slots are cleared. donation_button_icon_colors supplies the tint.
        button.setCompoundDrawablesWithIntrinsicBounds(
            null,
            tintedDrawable(
                button.context,
                resId,
                ColorResources.donation_button_icon_colors
            ),
            null,
            null
        )
    }
}

@BindingAdapter("imageResource")
fun setImageResourceId(imageView: AppCompatImageView, resId: Int) {
    if (resId != 0 && resId != 0) {
        imageView.setImageResource(resId)
    }
}

@BindingAdapter("imageResourceDrawable")
fun setImageResourceDrawable(imageView: ImageView, resId: Int?) {
    if (resId != null && resId != 0) {
        imageView.setImageDrawable(imageView.context.contextDrawable(resId))
    }
}

@BindingAdapter("cpfMask")
fun setCpfMask(editText: EditText, cpfMask: Boolean) {
    if (cpfMask)
        // The pattern has 11 # positions. Each binding with true adds another watcher, and this
        // adapter never removes one.
        editText.addTextChangedListener(CpfTextWatcher("###.###.###-##", editText))
}

@BindingAdapter(value = ["currencyMask", "digitsAfterZero", "currency", "allowNegative"], requireAll = false)
fun setCurrencyMask(editText: EditText, currencyMask: Boolean, digitsAfterZero: Int?, currency: Currency?, allowNegative: Boolean) {
    // The watcher is attached on every binding. An unbound currency falls back to
    // Money.defaultCurrency(), digitsAfterZero is passed through even when null, and an unbound
    // allowNegative arrives as false.
    editText.addTextChangedListener(CurrencyTextWatcher(
            editText = editText,
            currency = currency ?: Money.defaultCurrency(),
            digitsAfterDecimal = digitsAfterZero,
            isNegativeAllowed = allowNegative))
}

@BindingAdapter("phoneMask")
fun setPhoneMask(textView: TextView, phone: String?) {
    phone?.let {
        // Both patterns have 11 # positions and differ only in where the hyphen falls. An
        // 11-character string uses the five-then-four layout and a shorter one uses the
        // four-then-five layout, while longer strings and null leave the text unchanged.
        if (it.length == 11) {
            textView.text = PhoneMaskFormatter.format("(##)\$#####-####", it)
        } else if (phone.length < 11) {
            textView.text = PhoneMaskFormatter.format("(##)\$####-#####", it)
        }
    }
}

@BindingAdapter("select")
fun setSelectedState(view: View, selected: Boolean) {
    view.isSelected = selected
}

@BindingAdapter("textColorRes")
fun setTextColorRes(view: TextView, colorResId: Int?) {
    if (colorResId != null && colorResId != 0) {
        view.setTextColor(ContextCompat.getColor(view.context, colorResId))
    }
}

@BindingAdapter(value = ["shouldAnimate", "iterations", "duration"], requireAll = false)
fun animateCount(textView: TextView, count: Int?, duration: Long?, increaseToCount: Int?) {
    // count is the value to reach, so a null count changes nothing.
    if (count == null) return

    // increaseToCount acts as a cap. With a cap of 99 and a count of 120, the text becomes "+99"
    // at once and no animation runs.
    if (increaseToCount != null && count >= increaseToCount) {
        textView.text = "+$increaseToCount"
        return
    }

    // The animation starts from the number currently shown, so the text must parse as an Int or
    // toInt throws NumberFormatException. For example, text "3" with a count of 10 animates
    // through 3, 4 and so on up to 10.
    val startValue = textView.text.toString().toInt()
    val endValue = count

    val animator = ValueAnimator.ofInt(startValue, endValue)
    // duration is in milliseconds and defaults to 1000 when unbound.
    animator.duration = duration ?: 1000

    animator.addUpdateListener { animation ->
        updateAnimatedText(textView, animation)
    }

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) = Unit
        override fun onAnimationEnd(animation: Animator) {
            // A new layout is requested once the final value is in place.
            textView.requestLayout()
        }

        override fun onAnimationCancel(animation: Animator) = Unit
        override fun onAnimationStart(animation: Animator) = Unit

    })

    animator.start()
}

fun updateAnimatedText(textView: TextView, animation: ValueAnimator) {
    // ofInt makes animatedValue a boxed Int, so toString yields its plain digits.
    val animatedValue = animation.animatedValue.toString()
    textView.text = animatedValue
}
