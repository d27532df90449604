/*
 * Binds cepMask: when it is true, a CpfTextWatcher with the 8-position pattern "#####-###" is
 * attached to the EditText.
 */
@file:JvmName("InputMaskBindings")

package app.binding

import android.widget.EditText
import androidx.databinding.BindingAdapter
import mask.CpfTextWatcher

@BindingAdapter(value = ["cepMask"], requireAll = false)
fun setCepMask(editText: EditText, cepMask: Boolean) {
    if (cepMask)
        editText.addTextChangedListener(CpfTextWatcher("#####-###", editText))
}
