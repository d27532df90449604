/*
 * Lays out rich text in Compose: an optional header followed by one Text per row, each row built
 * from styled CustomText spans. Rows are stacked in a Column that wraps its width, and each row is
 * aligned to the start.
 */
package app.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import header.titledHeader

/**
 * Composable that draws a list of texts with a title if required.
 */
@Composable
fun CustomTexts(
    modifier: Modifier = Modifier,

    titleText: Int? = null,

    titleSubtitle: String? = null,

    /**
     * List (ordered by row) of texts that will be drawn separated by a blank space.
     */
    texts: List<List<CustomText>>,

    headerPadding: Dp = 24.dp,

    titleTextColor: Color = MaterialTheme.colors.onSurface,

    titleSubtitleColor: Color = Color.Unspecified,

    titleSize: TextUnit = 18.sp,
) {
     Column(modifier.wrapContentWidth(), verticalArrangement = Arrangement.SpaceBetween) {
         // The header and its 16 dp spacer appear only when both the title resource id and the
         // subtitle are given; titleSize is applied to the subtitle.
         if (titleText != null && titleSubtitle != null) {
             Spacer(Modifier.size(16.dp))
             titledHeader(
                 title = stringResource(titleText),
                 subtitle = titleSubtitle,
                 padding = headerPadding,
                 subTitleColor = titleSubtitleColor,
                 titleColor = titleTextColor,
                 subTitleSize = titleSize,
                 height = 16.dp
             )
         }

         // Each inner list becomes one Text; an empty row yields an empty Text, because the span
         // loop never runs and last() is never reached.
         texts.forEach { paragraph ->
             // Annotated string to display formatted text
             val annotatedString = buildAnnotatedString {
                 // Each span gets its own color, size and weight; the color lambda is invoked
                 // here, so theme-based defaults resolve during this composition.
                 for (text in paragraph) {
                     // Applies the style
                     withStyle(
                         style = SpanStyle(
                             color = text.getColor()(),
                             fontSize = text.getTextSize(),
                             fontWeight = if (text.isBold()) FontWeight.Bold else FontWeight.Normal,
                         )
                     ) {
                         append(text.getText())
                     }
                     // Spans are compared by data-class equality, so the space is skipped after
                     // the last span and after any span equal to it; spans "Hello" and "world"
                     // render "Hello world".
                     if (paragraph.last() != text) {
                         append(" ")
                     }
                 }
             }

             // Display the annotated string
             Text(
                 modifier = Modifier
                     .wrapContentWidth()
                     .align(Alignment.Start),
                 text = annotatedString
             )
         }
     }
}
