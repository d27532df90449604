/*
 * Shows a titled block of free text under the restriction list, and shows nothing at all when the
 * text is missing.
 */
package app.ui.kids

import app.ui.section.TitledSection
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun RestrictionSection(
    modifier: Modifier = Modifier,
    title: String,
    text: String?,
) {
    // The early return also skips the spacer, so an empty field leaves no gap; after it, text is
    // smart-cast to a non-null String for Text.
    if (text.isNullOrEmpty()) return

    Spacer(modifier = Modifier.height(8.dp))

    TitledSection(
        title = title,
        content = {
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = text,
            fontSize = 18.sp,
        )
    })
}
