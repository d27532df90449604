package app.ui.divider

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A thin full-width line between the parts of a card. */
@Composable
fun LineDivider(modifier: Modifier = Modifier) = Divider(modifier = modifier)
