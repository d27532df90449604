/*
 * After each edit, rebuilds the EditText's text as a currency string in the device locale and
 * moves the cursor to the end.
 */
package mask

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import br.com.velrerix.domain.model.currency.Currency
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Keeps the text of [editText] as an amount in [currency]: the digits typed fill the amount from the
 * right, with [digitsAfterDecimal] decimals (the currency's own when null); a '-' is kept only when
 * [isNegativeAllowed].
 */
class CurrencyTextWatcher(
    private val editText: EditText,
    private val currency: Currency,
    private val digitsAfterDecimal: Int?,
    private val isNegativeAllowed: Boolean
) : TextWatcher {

    /**
     * Guards against the watcher's own setText, which fires afterTextChanged again.
     */
    private var updating = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (updating || s == null) return
        val text = s.toString()
        // Every non-digit, currency symbol and separators included, is dropped, so the old
        // formatting never leaks into the amount.
        val digits = text.filter { it.isDigit() }
        // currency.name must be an ISO 4217 code, or getInstance throws IllegalArgumentException.
        val javaCurrency = java.util.Currency.getInstance(currency.name)
        val decimals = digitsAfterDecimal ?: javaCurrency.defaultFractionDigits
        // Digits fill from the right: typing 1, 2, 3 with two decimals gives 123 moved two places,
        // which is 1.23.
        var amount = if (digits.isEmpty()) BigDecimal.ZERO else BigDecimal(digits).movePointLeft(decimals)
        // A '-' anywhere in the text negates the amount.
        if (isNegativeAllowed && text.contains('-')) amount = amount.negate()
        // The default locale decides where the symbol goes and which separators are used; only the
        // currency and decimals are set here.
        val format = NumberFormat.getCurrencyInstance()
        format.currency = javaCurrency
        format.minimumFractionDigits = decimals
        format.maximumFractionDigits = decimals
        val formatted = format.format(amount)
        // An unchanged result ends the reformat cycle.
        if (formatted == text) return
        updating = true
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        updating = false
    }
}
