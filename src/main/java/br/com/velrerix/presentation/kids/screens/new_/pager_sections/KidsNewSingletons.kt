/*
 * Holds ready-made composable lambdas for the kids screens as values on a single object, so
 * callers can pass them straight into any slot typed @Composable () -> Unit. None takes parameters
 * or keeps state. Each reads its icon, colours and text from resources only when it is invoked
 * inside a composition. The pill uses RoundedCornerShape(50), so each end is rounded by half the
 * pill's height and the ends come out fully round.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.string as StringIds

/**
 * These are lambda values, not functions: each is created once with the object and composes its
 * content every time it is invoked.
 */
object KidsNewSingletons {
    /** The big kids icon of an empty list. */
    val bigIconComponent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(DrawableIds.ic_menu_kids),
            contentDescription = null,
            tint = colorResource(ColorResources.primary),
            modifier = Modifier.size(96.dp),
        )
    }

    /** A pill naming the list below it. */
    val pillComponent: @Composable () -> Unit = {
        Text(
            text = stringResource(StringIds.kid_reservation_toolbar_title),
            color = colorResource(ColorResources.on_primary),
            modifier = Modifier
                .background(colorResource(ColorResources.primary), RoundedCornerShape(50))
                .padding(horizontal = 12.dp, vertical = 4.dp),
        )
    }

    /**
     * Authorization message for check in/out.
     */
    val checkInOutAuthorizationMessage: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Alignment.Top on the Row keeps this fixed 24dp icon level with the first line of a
            // wrapped message rather than centred on it.
            Icon(
                painter = painterResource(
                    DrawableIds.ic_out_info,
                ),
                contentDescription = null,
                tint = colorResource(
                    ColorResources.error,
                ),
                modifier = Modifier.size(24.dp),
            )

            // Drawn in the on_error_background colour so it matches the error-tinted icon beside
            // it.
            Text(
                text = stringResource(
                    StringIds.kids_check_in_out_authorization_message,
                ),
                color = colorResource(
                    ColorResources.on_error_background,
                ),
            )
        }
    }
}
