/*
 * Renders the relationship dropdown of the kid form and turns a chosen label back into a Kinship
 * value. KinshipFieldContent fills the generic dropdown from the form snapshot given at
 * construction. A selection goes through onKinshipChanged, which dispatches the change and then
 * runs the gated validation.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import br.com.velrerix.R
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.Kinship
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import dropdown.DropdownField
import kidsnew.KidsFormState
import kidsnew.KidsNewEvent

/**
 * Holds one composition's form snapshot, the view model and a context. The context is needed
 * because the label lookup runs in a callback outside composition.
 */
class KinshipField(
    private val form: KidsFormState,
    private val viewModel: KidsNewViewModel,
    private val context: Context,
) {
    // Function for Kinship selection with validation
    private fun onKinshipChanged(value: String) {
        // The chosen text is compared with the localized label of every Kinship, and the first
        // match wins. Text that matches no Kinship label yields NONE.
        val kinship = Kinship.values().find { context.getString(it.stringResource) == value }
            ?: Kinship.NONE

        viewModel.onEvent(KidsNewEvent.KinshipChanged(kinship))

        // Validation runs only after the change is dispatched, and only when shouldValidateKinship
        // allows it.
        if (viewModel.shouldValidateKinship()) viewModel.validateKinship()
    }

    @Composable
    fun KinshipFieldDropdownField(
        selectedText: String,
        onTextSelected: (String) -> Unit,
        isError: Boolean,
        isEnabled: Boolean,
        errorMessage: Int?
    ) {
        // The options come from a string array separate from Kinship, so a selection maps back
        // correctly only where an array entry equals a Kinship label.
        DropdownField(
            title = stringResource(StringIds.kid_form_relation_title),
            label = stringResource(StringIds.kid_form_relation_label),
            options = stringArrayResource(R.array.guardian_form_relation_options).toList(),
            selected = selectedText,
            onSelected = onTextSelected,
            isError = isError,
            isEnabled = isEnabled,
            errorMessage = errorMessage,
        )
    }

    @Composable
    fun KinshipFieldContent() {
        // isEnabled is fixed to true, so on this screen the dropdown is always editable.
        KinshipFieldDropdownField(
            selectedText = stringResource(form.kinship.stringResource),
            onTextSelected = { onKinshipChanged(it) },
            isError = form.isKinshipError,
            isEnabled = true,
            errorMessage = form.kinshipErrorMessage,
        )
    }
}
