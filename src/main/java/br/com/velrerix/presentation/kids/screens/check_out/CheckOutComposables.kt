/*
 * Holds three shared composable lambdas for the check-out screen. The error icon is fixed at 48 dp
 * and tinted with the error color. The warning icon keeps Icon's default size and uses the warning
 * color. The header uses LazyItemScope as its receiver, so it is meant to be placed inside a lazy
 * list item rather than called directly.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import androidx.compose.foundation.layout.padding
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

internal object CheckOutComposables {
    /**
     * The null content description means accessibility services do not announce this icon.
     */
    val errorIcon: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableIds.ic_error),
            null,
            Modifier.size(48.dp),
            tint = colorResource(id = ColorResources.error),
        )
    }

    /**
     * No size modifier is passed, so this icon renders smaller than errorIcon unless the caller
     * wraps it.
     */
    val warningIcon: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableIds.ic_warning),
            null,
            tint = colorResource(id = ColorResources.warning),
        )
    }

    /**
     * It builds the screen title block from string resources, with 8 dp of vertical padding and 24
     * dp of space under the content.
     */
    val checkoutHeader: @Composable LazyItemScope.() -> Unit = {
        titledHeader(
            modifier = Modifier.padding(vertical = 8.dp),
            icon = DrawableIds.ic_checkout,
            contentBottomSpace = 24.dp,
            title = stringResource(id = StringIds.kids_checkout_screen_title),
            subtitle = stringResource(id = StringIds.kids_checkout_screen_subtitle),
        )
    }
}
