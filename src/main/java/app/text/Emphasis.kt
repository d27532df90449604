package app.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The same style in bold, for the words a text stresses. */
fun emphasized(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Bold)
