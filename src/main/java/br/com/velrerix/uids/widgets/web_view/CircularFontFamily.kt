/*
 * One family with a single font file; other weights have no file of their own.
 */
package br.com.velrerix.uids.widgets.web_view

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import br.com.velrerix.R

/**
 * The app's Circular typeface for Compose text.
 */
object CircularFontFamily {
    val Book = FontFamily(Font(R.font.circular_book))
}
