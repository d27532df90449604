/*
 * Adds the keyboard type and the mask watcher to the CPF checks that CpfValidationDelegation
 * defines.
 */
package input

import android.widget.EditText
import mask.CpfTextWatcher
import validation.CpfValidationDelegation

/**
 * The CPF field's input type and mask, and its check.
 */
interface CpfInputHelper : CpfValidationDelegation {
    val inputType: Int

    fun createTextWatcher(editText: EditText): CpfTextWatcher
}
