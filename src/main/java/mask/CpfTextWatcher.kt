/*
 * Reformats the EditText's text through PhoneMaskFormatter after every edit and moves the cursor
 * to the end.
 */
package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps the text of [editText] laid over [mask] ('#' takes a digit, other characters are copied) as
 * the user types.
 */
class CpfTextWatcher(private val mask: String, private val editText: EditText) : TextWatcher {

    /**
     * Set while the watcher writes the text itself, so the callback that setText triggers returns
     * at once instead of looping.
     */
    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (updating || s == null) return
        val formatted = PhoneMaskFormatter.format(mask, s.toString()) ?: return
        // Returning early when the text already fits the mask stops the cycle even without the
        // flag.
        if (formatted == s.toString()) return
        updating = true
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        updating = false
    }
}
