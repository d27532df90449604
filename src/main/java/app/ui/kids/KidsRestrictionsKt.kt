/*
 * Renders a child's restrictions as a titled status list followed by free-text detail sections.
 * KidsRestrictionsSection places RestrictionsList inside a TitledSection, then adds one
 * RestrictionSection for each text field. RestrictionsList turns each restriction into a
 * RestrictionStatusItem. That item's state comes either from a boolean field or from whether the
 * matching text is present. RestrictionStatusItem maps the state to icon opacity, tint and one of
 * two labels, and treats null the same as false.
 */
package app.ui.kids

import session.SessionManager
import app.ui.section.TitledSection
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.KidsRestrictions

@Composable
internal fun KidsRestrictionsSection(
    restrictions: KidsRestrictions,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes only to the first TitledSection, not to this Column or to the
    // text sections below it.
    Column {
        TitledSection(
            modifier = modifier,
            title = stringResource(R.string.kids_detail_restriction_section),
            content = { RestrictionsList(restrictions) },
        )

        // Each of these four sections renders nothing when its text is null or empty, so only
        // filled-in fields add a block under the status list.
        RestrictionSection(
            title = stringResource(R.string.kids_detail_restriction_food_section),
            text = restrictions.food,
        )

        RestrictionSection(
            title = stringResource(R.string.kids_detail_restriction_allergy_section),
            text = restrictions.allergy,
        )

        RestrictionSection(
            title = stringResource(R.string.kids_detail_restriction_special_section),
            text = restrictions.special,
        )

        RestrictionSection(
            title = stringResource(R.string.kids_detail_observations_section),
            text = restrictions.other,
        )
    }
}

@Composable
fun RestrictionsList(
    restrictions: KidsRestrictions,
) {
    // Every row below except the last is always shown; only its icon styling and its label change
    // with the restriction state.
    Column {
        // 1. Photo - Always displayed, logic determines icon/text
        RestrictionStatusItem(
            showStatus = restrictions.showPhoto,
            icon = if (restrictions.showPhoto!!) {
                // A permitted photo (showPhoto true) uses the no-restriction icon; false takes the
                // restriction icon below.
                painterResource(id = R.drawable.ic_kids_no_restriction_photo)
            } else {
                painterResource(id = R.drawable.ic_kids_restriction_photo)
            },
            positiveText = stringResource(R.string.kids_detail_restriction_can_take_photo),
            negativeText = stringResource(R.string.kids_detail_restriction_cant_take_photo),
        )

        // 2. Food - Status depends on whether a food restriction text is present
        restrictions.food.let {
            // A blank string counts as no restriction: both "" and null give showStatus false and
            // the negative label.
            RestrictionStatusItem(
                showStatus = !it.isNullOrEmpty(),
                icon = painterResource(id = R.drawable.ic_kids_restriction_food),
                positiveText = stringResource(R.string.kids_detail_has_restriction_food),
                negativeText = stringResource(R.string.kids_detail_no_restriction_food),
            )
        }

        // 3. Allergy - Status depends on whether an allergy text is present
        restrictions.allergy.let {
            RestrictionStatusItem(
                showStatus = !it.isNullOrEmpty(),
                icon = painterResource(id = R.drawable.ic_kids_restriction_allergies),
                positiveText = stringResource(R.string.kids_detail_has_restriction_allergy),
                negativeText = stringResource(R.string.kids_detail_no_restriction_allergy),
            )
        }
        // 4. Special - Status depends on whether a special needs text is present
        restrictions.special.let {
            RestrictionStatusItem(
                showStatus = !it.isNullOrEmpty(),
                icon = painterResource(id = R.drawable.ic_kids_special_needs),
                positiveText = stringResource(R.string.kids_detail_has_restriction_special),
                negativeText = stringResource(R.string.kids_detail_no_restriction_special),
            )
        }

        // 5. Can Go Alone - Displayed only if the feature flag is enabled
        val canGoAlonEnabled =
            SessionManager.getInstance().getBoolean("CHECK_IN_CHECK_OUT_AUTHORIZED_CHILDREN", false)

        // The flag is read from SessionManager on each composition with false as the default, so
        // the row stays hidden when the key is unset.
        if (canGoAlonEnabled) {
            // canGoAlone is passed unchanged, and a null value styles the row the same as false.
            RestrictionStatusItem(
                showStatus = restrictions.canGoAlone,
                icon = painterResource(id = R.drawable.ic_kids_can_go_alone),
                positiveText = stringResource(R.string.kids_detail_can_go_alone),
                negativeText = stringResource(R.string.kids_detail_cant_go_alone),
            )
        }
    }
}

@Composable
fun RestrictionStatusItem(
    modifier: Modifier = Modifier,
    showStatus: Boolean?,
    icon: Painter,
    positiveText: String,
    negativeText: String,
) {
    Row(
        modifier = modifier
            .padding(top = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only an exact true gives full opacity with the on_surface tint; false and null both give
        // 0.6 alpha and on_surface_variant. For example, showStatus = null shows the dimmed icon
        // next to negativeText.
        Icon(
            modifier = Modifier
                .size(32.dp)
                .alpha(if (showStatus == true) 1f else 0.6f),
            painter = icon,
            contentDescription = null,
            tint = if (showStatus == true) {
                colorResource(R.color.on_surface)
            } else {
                colorResource(R.color.on_surface_variant)
            },
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = if (showStatus == true) positiveText else negativeText,
            fontSize = 18.sp,
        )
    }
}
