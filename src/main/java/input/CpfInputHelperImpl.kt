/*
 * Uses one mask both for the live watcher and for formatting a stored CPF, so typed and displayed
 * values share one layout.
 */
package input

import android.text.InputType
import android.widget.EditText
import br.com.velrerix.R
import mask.CpfTextWatcher
import mask.PhoneMaskFormatter
import validator.FieldValidator

/**
 * Digits laid over 000.000.000-00; a CPF whose check digits don't match is invalid.
 */
class CpfInputHelperImpl : CpfInputHelper {
    /**
     * A numeric keyboard only; the mask supplies the dots and the dash.
     */
    override val inputType = InputType.TYPE_CLASS_NUMBER

    override fun createTextWatcher(editText: EditText) = CpfTextWatcher(MASK, editText)

    /**
     * A null from the formatter becomes an empty string.
     */
    override fun format(cpf: String) = PhoneMaskFormatter.format(MASK, cpf).orEmpty()

    /**
     * Returns null for a valid CPF, and otherwise a string resource id for the field's error.
     */
    override fun validationError(cpf: String) =
        if (FieldValidator.isValidCpf(cpf)) null else R.string.profile_flow_errors_empty_field

    private companion object {
        /**
         * Each # is one digit slot, eleven in all.
         */
        const val MASK = "###.###.###-##"
    }
}
