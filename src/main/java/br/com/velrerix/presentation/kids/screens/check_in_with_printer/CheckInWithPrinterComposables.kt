/*
 * Supplies ready-made composable slot content for the check-in-with-printer screen: status icons
 * drawn at a fixed 48 dp and tinted from color resources, and a header item for a lazy list. They
 * are stored as lambda values, so callers pass them into slots instead of calling them.
 */
package br.com.velrerix.presentation.kids.screens.check_in_with_printer

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.string as StringIds
import header.titledHeader

object CheckInWithPrinterComposables {

    /**
     * With a null contentDescription, accessibility services treat this icon as decorative; the
     * success icon behaves the same.
     */
    val errorIconLambda = @Composable {
        Icon(
            painter = painterResource(id = DrawableIds.ic_error),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(id = ColorResources.error)
        )
    }
    val successIconLambda = @Composable {
        Icon(
            painter = painterResource(id = DrawableIds.ic_success),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = colorResource(id = ColorResources.success)
        )
    }

    /**
     * The LazyItemScope receiver lets this lambda be passed directly as a lazy list item's
     * content. Its printer icon is 24 dp, half the status icons' size.
     */
    val itemLambda: @Composable LazyItemScope.() -> Unit = @Composable {
        titledHeader(
            icon = DrawableIds.ic_printer,
            iconSize = 24.dp,
            title = stringResource(id = StringIds.kids_check_in_with_printer_title),
            subtitle = stringResource(id = StringIds.kids_check_in_with_printer_subtitle)
        )
    }
}
