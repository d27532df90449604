/*
 * Shows two buttons that pass the camera or gallery choice to onChoice, and turns whichever image
 * comes back into a JPEG data uri that goes to the view model as a PhotoChanged event. Both
 * launchers are registered while composing, and handleVisibilityChange launches one after it
 * starts hiding the sheet. Any path that yields no image sends no event, so the form keeps its
 * current photo: a cancelled picker, a stream that will not open, or a file that will not decode.
 */
package br.com.velrerix.presentation.kids.screens.new_.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import kidsnew.KidsNewEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream

/**
 * The photo sheet of the kid form: take the photo with the camera or pick it from the gallery. The
 * photo goes to the form as a JPEG data uri, which the kid's body carries to the API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BottomSheetContent(
    viewModel: KidsNewViewModel,
    bottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
) {
    val context = LocalContext.current
    val visibleState = remember { mutableStateOf(false) }
    // use closes the stream after decoding. decodeStream gives null for data it cannot read as an
    // image, which ends the chain just as a null uri does.
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
            ?.let { viewModel.onEvent(KidsNewEvent.PhotoChanged(it.toJpegDataUri())) }
    }
    // TakePicturePreview hands back the bitmap itself rather than a file, and null when the user
    // backs out.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap: Bitmap? ->
        bitmap?.let { viewModel.onEvent(KidsNewEvent.PhotoChanged(it.toJpegDataUri())) }
    }
    val onChoice = BottomSheetContentLambda(visibleState, galleryLauncher, cameraLauncher, coroutineScope, context, bottomSheetState)

    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The camera button passes false and the gallery button true, matching fromGallery in
        // handleVisibilityChange.
        TextButton(onClick = { onChoice.invoke(false) }) { Text(stringResource(R.string.kids_photo_from_camera)) }
        TextButton(onClick = { onChoice.invoke(true) }) { Text(stringResource(R.string.kids_photo_from_gallery)) }
    }
}

/**
 * Closes the sheet and opens the gallery (true) or the camera (false); [visibleState] remembers
 * that a picker is open.
 */
@OptIn(ExperimentalMaterialApi::class)
fun handleVisibilityChange(
    visibleState: MutableState<Boolean>,
    galleryLauncher: ManagedActivityResultLauncher<String, Uri?>,
    cameraLauncher: ManagedActivityResultLauncher<Void?, Bitmap?>,
    scope: CoroutineScope,
    context: Context,
    modalSheetState: ModalBottomSheetState,
    fromGallery: Boolean,
) {
    visibleState.value = true
    // The hide runs in its own coroutine, so the picker below is launched without waiting for the
    // sheet to finish closing.
    scope.launch { modalSheetState.hide() }
    if (fromGallery) galleryLauncher.launch("image/*") else cameraLauncher.launch(null)
}

private fun Bitmap.toJpegDataUri(): String {
    // Quality is 80 on the 0 to 100 scale. Base64 then grows the bytes by a third, so a
    // 30,000-byte JPEG becomes a 40,000-character string after the prefix. NO_WRAP keeps the
    // string on one line, as a data uri needs.
    val bytes = ByteArrayOutputStream().also { compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
    return "data:image/jpeg;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
}
