/*
 * Renders a kid's detail page as one vertically scrolling list with 16dp padding and 8dp spacing.
 * The public entry point draws only when a kid is present and then delegates to a private
 * LazyListScope extension that adds the sections. The view model and navigation controller are
 * passed straight through to the guardians and monthly history sections, which can then call back
 * into the view model.
 */
package br.com.velrerix.presentation.kids.screens.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.ui.kids.GuardiansSection
import app.ui.kids.KidCard
import app.ui.kids.KidsDetailFields
import app.ui.kids.KidsRestrictionsSection
import app.ui.kids.MonthlyHistorySection
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidsRestrictions
import br.com.velrerix.R

@Composable
fun showKidDetail(
    navHostController: NavHostController,
    viewModel: KidsDetailViewModel,
    kid: Kid?
) {
    // A null kid draws nothing at all, so any loading or error display has to come from the
    // caller.
    if (kid != null) {
        LazyColumn(
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            buildLazyContent(kid, viewModel, navHostController)
        }
    }
}

/**
 * Adds five sections in a fixed order: card, basic fields, guardians, restrictions, then monthly
 * history. Each one is its own lazy item, so it is composed only when scrolled into view.
 */
private fun LazyListScope.buildLazyContent(
    kid: Kid,
    viewModel: KidsDetailViewModel,
    navHostController: NavHostController
) {
    item {
        KidCard(kid = kid)
    }

    item {
        // The gender label is resolved inside the item. When the gender or its resource id is
        // null, R.string.empty is used instead, so the field never receives a null.
        KidsDetailFields(
            birthDate = kid.birthdate,
            gender = stringResource(kid.gender?.stringResource ?: R.string.empty),
            age = kid.age,
            classroom = kid.className,
        )
    }

    item {
        GuardiansSection(
            kid = kid,
            viewModel = viewModel,
            navHostController = navHostController
        )
    }

    item {
        // The restriction-related fields on Kid are copied into a KidsRestrictions value, so the
        // section sees only those six values.
        KidsRestrictionsSection(
            restrictions = KidsRestrictions(
                showPhoto = kid.showPhoto,
                foodRestrictions = kid.foodRestrictions,
                allergies = kid.allergies,
                specialNeeds = kid.specialNeeds,
                observations = kid.observations,
                canGoAlone = kid.canGoAlone
            ),
        )
    }

    item {
        MonthlyHistorySection(
            history = kid.classroomHistory,
            viewModel = viewModel,
        )
    }
}
