/*
 * Draws a left-aligned header: an optional tinted icon beside a bold title, an optional subtitle
 * below them and a bottom gap. Everything sits in one Column padded horizontally by padding, and
 * the icon and title share a Row that centres them vertically. The text styles start from the
 * theme's body1 and body2, and only colour, size and weight are overridden, so every other
 * typography setting comes from the theme.
 */
package header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.velrerix.R.color as ColorResources

/**
 * The default colours are read from the theme and resources during composition, so the header
 * follows the current theme unless colours are passed in. height is the gap between title and
 * subtitle, not the height of the header.
 */
@Composable
fun titledHeader(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    iconSize: Dp = 32.dp,
    title: String,
    subtitle: String? = null,
    fontSize: TextUnit = 16.sp,
    titleColor: Color = MaterialTheme.colors.onBackground,
    subTitleSize: TextUnit = 14.sp,
    subTitleColor: Color = colorResource(ColorResources.on_background_variant),
    padding: Dp = 16.dp,
    height: Dp = 8.dp,
    contentBottomSpace: Dp = 0.dp,
) {
    // The caller's modifier comes first, so the horizontal padding is applied inside anything it
    // sets, such as a background or a size.
    Column(
        modifier = modifier.padding(horizontal = padding),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no icon, the title starts right at the padding edge, because the 8 dp spacer
            // exists only together with the icon.
            if (icon != null) {
                // contentDescription is null, so accessibility services skip the icon and read
                // only the title.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = MaterialTheme.colors.secondary,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // Bold is always applied, and fontSize and titleColor replace the values body1 would
            // give.
            Text(
                text = title,
                style =
                    MaterialTheme
                        .typography
                        .body1
                        .copy(
                            color = titleColor,
                            fontSize = fontSize,
                            fontWeight = FontWeight.Bold,
                        ),
            )
        }

        // The subtitle sits below the title, separated by height; blank subtitles are left out.
        if (!subtitle.isNullOrBlank()) {
            Spacer(modifier = Modifier.height(height))
            Text(
                text = subtitle,
                style =
                    MaterialTheme
                        .typography
                        .body2
                        .copy(
                            color = subTitleColor,
                            fontSize = subTitleSize,
                        ),
            )
        }

        // Added even at the default 0 dp, where it takes no space; a larger value separates the
        // header from the content below it.
        Spacer(modifier = Modifier.height(contentBottomSpace))
    }
}
