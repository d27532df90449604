/*
 * Shows the kid photo picker, handing ImagePicker the sheet state and coroutine scope from the
 * screen along with the form's photo URI. The highlight follows the view model's photo validation
 * gate, not an error flag on the form.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import android.net.Uri
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.base.compose.widgets.custom_image_picker.ImagePicker
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import kidsnew.KidsFormState
import kotlinx.coroutines.CoroutineScope

class PhotoPickerField(
    private val modalBottomSheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val form: KidsFormState,
    private val viewModel: KidsNewViewModel,
) {
    @Composable
    fun PhotoPickerContent() {
        // The stored photoUri string is parsed again on every composition, and shouldValidatePhoto
        // is asked each time, so the highlight changes whenever that gate does.
        ImagePicker(
            title = stringResource(StringIds.kid_section_photo_label_title),
            modalBottomSheetState = modalBottomSheetState,
            coroutineScope = coroutineScope,
            uri = Uri.parse(form.photoUri),
            isHighlighted = viewModel.shouldValidatePhoto()
        )
    }
}
