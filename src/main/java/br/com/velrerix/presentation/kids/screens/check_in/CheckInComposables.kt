/*
 * Supplies the fixed building blocks of the check-in screen: two button labels, two section
 * headers for check-in with and without a reservation, and warning and success icons. Each block
 * is an object with a composable Content function. A matching val lambda at the bottom adapts each
 * block to the receiver its slot expects. That receiver is RowScope for button content,
 * LazyItemScope for list items, and none for the icons.
 */
package br.com.velrerix.presentation.kids.screens.check_in

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import header.titledHeader
import br.com.velrerix.R.color as ColorResources
import br.com.velrerix.R.drawable as DrawableIds
import br.com.velrerix.R.string as StringIds

object CheckInComposables {

    object CheckInWithReservationButtonText {
        @Composable
        fun Content(scope: RowScope) {
            Text(text = stringResource(StringIds.kids_with_reservation_label))
        }
    }

    object CheckInWithoutReservationButtonText {
        @Composable
        fun Content(scope: RowScope) {
            Text(text = stringResource(StringIds.kids_without_reservation_label))
        }
    }

    object CheckInWithReservationItem {
        @Composable
        fun Content(scope: LazyItemScope) {
            // Both headers use the same padding, check-in icon and 24 dp icon size, and differ
            // only in their title and subtitle strings.
            titledHeader(
                modifier = Modifier.padding(vertical = 16.dp),
                icon = DrawableIds.ic_checkin,
                iconSize = 24.dp,
                title = stringResource(StringIds.kids_check_in_with_reservation_title),
                subtitle = stringResource(StringIds.kids_check_in_with_reservation_subtitle),
            )
        }
    }

    object CheckInWithoutReservationItem {
        @Composable
        fun Content(scope: LazyItemScope) {
            titledHeader(
                modifier = Modifier.padding(vertical = 16.dp),
                icon = DrawableIds.ic_checkin,
                iconSize = 24.dp,
                title = stringResource(StringIds.kids_check_in_without_reservation_title),
                subtitle = stringResource(StringIds.kids_check_in_without_reservation_text),
            )
        }
    }

    object WarningIcon {
        @Composable
        fun Content() {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it. The tint recolors the drawable with the warning color resource.
            Icon(
                painter = painterResource(id = DrawableIds.ic_warning),
                contentDescription = null,
                tint = colorResource(id = ColorResources.warning),
            )
        }
    }

    object SuccessIcon {
        @Composable
        fun Content() {
            // Built the same way as the warning icon, with the success drawable and success color
            // swapped in.
            Icon(
                painter = painterResource(id = DrawableIds.ic_success),
                contentDescription = null,
                tint = colorResource(id = ColorResources.success),
            )
        }
    }

    /**
     * The RowScope receiver is passed on explicitly as the scope argument, so the lambda fits a
     * button's RowScope content slot.
     */
    val withReservationButtonLambda: @Composable RowScope.() -> Unit = { CheckInWithReservationButtonText.Content(scope = this) }

    val withoutReservationButtonLambda: @Composable RowScope.() -> Unit = { CheckInWithoutReservationButtonText.Content(scope = this) }

    /**
     * These item lambdas fit a lazy list item slot, forwarding the item scope to the header
     * objects.
     */
    val withReservationItemLambda: @Composable LazyItemScope.() -> Unit = { CheckInWithReservationItem.Content(scope = this) }

    val withoutReservationItemLambda: @Composable LazyItemScope.() -> Unit = { CheckInWithoutReservationItem.Content(scope = this) }

    /**
     * Having no receiver, the icon lambdas fit any plain composable slot.
     */
    val warningIconLambda: @Composable () -> Unit = { WarningIcon.Content() }

    val successIconLambda: @Composable () -> Unit = { SuccessIcon.Content() }
}
