/*
 * Draws a header block: a row holding an icon beside a bold title, with an optional subtitle
 * appended in a second color, and, when a second title is given, a second bold text row beneath
 * it. Both rows go through paddedContainer for full-width layout and bottom spacing. Each text
 * comes from buildStyledText, which colors the title and subtitle spans separately.
 */
package app.ui.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.velrerix.R.color as ColorResources

/**
 * Default colors are read from MaterialTheme and color resources during composition, so callers
 * get themed values unless they pass their own.
 */
@Composable
@Suppress("LongMethod")
fun header(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    iconSize: Dp = 32.dp,
    iconTint: Color = MaterialTheme.colors.secondary,
    firstTitle: String,
    firstSubtitle: String? = null,
    titleSize: TextUnit = 16.sp,
    titleColor: Color = MaterialTheme.colors.onBackground,
    secondTitle: String? = null,
    secondSubtitle: String? = null,
    subtitleSize: TextUnit = 16.sp,
    subtitleColor: Color = colorResource(ColorResources.on_background_variant),
    padding: Dp = 16.dp,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // The padding is applied only below each row: with the default 16.dp, a header with both
        // rows has a 16dp gap under each of them.
        paddedContainer(padding) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the text.
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = iconTint,
            )

            // This gap stays 8dp whatever iconSize is.
            Spacer(modifier = Modifier.width(8.dp))

            // The first row colors its title with on_background_variant and its subtitle with
            // on_background; the second row swaps these two colors.
            Text(
                text =
                    buildStyledText(
                        text = firstTitle,
                        subtext = firstSubtitle,
                        textColor = colorResource(ColorResources.on_background_variant),
                        subtextColor = colorResource(ColorResources.on_background),
                    ),
                style =
                    MaterialTheme
                        .typography
                        .body1
                        .copy(
                            color = titleColor,
                            fontSize = titleSize,
                            fontWeight = FontWeight.Bold,
                        ),
            )
        }

        // When secondTitle is null, neither the second row nor its bottom padding is emitted, and
        // secondSubtitle is ignored even if set.
        if (secondTitle != null) {
            paddedContainer(padding) {
                Text(
                    text =
                        buildStyledText(
                            text = secondTitle,
                            subtext = secondSubtitle,
                            textColor = colorResource(ColorResources.on_background),
                            subtextColor = colorResource(ColorResources.on_background_variant),
                        ),
                    style =
                        MaterialTheme
                            .typography
                            .body1
                            .copy(
                                color = subtitleColor,
                                fontSize = subtitleSize,
                                fontWeight = FontWeight.Bold,
                            ),
                )
            }
        }
    }
}

/**
 * Wraps content in a full-width Row that centers children vertically, so an icon taller than the
 * text lines up with the text's middle.
 */
@Composable
fun paddedContainer(padding: Dp, content: @Composable () -> Unit) {
    Row(
        modifier =
            Modifier
                .padding(bottom = padding)
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

// Text in one color, followed by the subtext in another when it is not blank.
@Composable
private fun buildStyledText(
    text: String,
    subtext: String?,
    textColor: Color = colorResource(ColorResources.on_background_variant),
    subtextColor: Color = colorResource(ColorResources.on_background),
): AnnotatedString =
    buildAnnotatedString {
        // The main text is always added, even when it is empty.
        withStyle(
            style = SpanStyle(color = textColor),
            block = { append(text) },
        )

        // Subtext is appended with no separator: text "Total" and subtext "12" render as
        // "Total12", so any spacing must be part of the strings. A null, empty or whitespace-only
        // subtext adds nothing.
        if (!subtext.isNullOrBlank()) {
            withStyle(
                style = SpanStyle(color = subtextColor),
                block = { append(subtext) },
            )
        }
    }
