/*
 * AnnotatedString.fromHtml turns the HTML into styled spans. fontFamily and color apply to the
 * whole text, under the spans' own styles.
 */
package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.fromHtml

/**
 * Text given as HTML (a material's body), drawn with its bold, italics and links.
 */
@Composable
fun HtmlText(text: String, fontFamily: FontFamily, color: Color) {
    Text(text = AnnotatedString.fromHtml(text), fontFamily = fontFamily, color = color)
}
