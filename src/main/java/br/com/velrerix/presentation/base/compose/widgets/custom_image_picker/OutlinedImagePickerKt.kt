/*
 * Draws a titled photo field with a 64 dp tall bordered box and, when a URI is present, a 64 dp
 * rounded thumbnail to its left. The caller owns the bottom sheet state and the coroutine scope.
 * Tapping the box only launches show() on that sheet, so choosing an image and supplying a new uri
 * happen outside this file. isHighlighted switches the border and the icon to the onError colour.
 * Whether a photo is present picks between the update label and the send label.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_image_picker

import android.net.Uri
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R
import app.ui.avatar.AvatarImage
import extensions.isNotNullOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ImagePicker(
    modifier: Modifier = Modifier,
    title: String,
    fontSize: TextUnit = 16.sp,
    modalBottomSheetState: ModalBottomSheetState,
    coroutineScope: CoroutineScope,
    uri: Uri?,
    isHighlighted: Boolean
) {

    // This one flag controls both whether the thumbnail is shown and which label the box uses, so
    // the two always change together when uri changes.
    val hasPhoto = uri.isNotNullOrEmpty()

    Column(
        modifier = modifier
    ) {
        Text(
            text = title,
            color = MaterialTheme.colors.primaryVariant,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
        )
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
        ) {
            if (hasPhoto) {
                Row {
                    // This branch runs only when hasPhoto is true, and uri reaches the image as
                    // its string form.
                    AvatarImage(
                        model = uri.toString(),
                        shape = RoundedCornerShape(8.dp),
                        size = 64.dp,
                        borderWidth = 1.dp,
                        borderColor = MaterialTheme.colors.surface
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
            // weight(1f) makes the box fill whatever width the row has left. For example, on a 360
            // dp row with a photo, the box gets 360 - 64 - 8 = 288 dp; with no photo it gets the
            // full 360 dp.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(64.dp)
                    .border(
                        1.dp,
                        if (isHighlighted) {
                            MaterialTheme.colors.onError
                        } else {
                            // When not highlighted, the border is onPrimary at 40% opacity, which
                            // is dimmer than the icon and the label.
                            MaterialTheme.colors.onPrimary.copy(alpha = 0.4f)
                        },
                        RoundedCornerShape(size = 8.dp)
                    )
                    .clickable {
                        openBottomSheet(coroutineScope, modalBottomSheetState)
                    },
                elevation = 0.dp,
                shape = RoundedCornerShape(size = 8.dp)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_kids_download),
                            contentDescription = null,
                            tint = if (isHighlighted) {
                                MaterialTheme.colors.onError
                            } else {
                                MaterialTheme.colors.surface
                            },
                        )
                        Text(
                            text = if (hasPhoto) {
                                stringResource(R.string.kid_section_photo_label_update)
                            } else {
                                stringResource(R.string.kid_section_photo_label_send)
                            },
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colors.surface,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
fun openBottomSheet(coroutineScope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState) {
    // ModalBottomSheetState.show() is a suspend function that animates the sheet open, so it has
    // to run inside a coroutine. Launching it in the caller's scope ties the animation to that
    // scope's lifetime.
    coroutineScope.launch {
        modalBottomSheetState.show()
    }
}
