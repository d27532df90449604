/*
 * Shows the kids home screen's list. When the paged list holds no loaded kids, it shows an
 * empty-state message and a button that opens the new-kid route. Otherwise a lazy column draws
 * each kid as a clickable row that opens that kid's detail path, with spacer items before and
 * after the rows. KidsEmptyState only lays out the text and button it is given, so any caller can
 * reuse it.
 */
package br.com.velrerix.presentation.kids.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import br.com.velrerix.R
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.screens.home.KidItem

import button.InChurchPrimaryButton

import app.kids.destination.KidsDestination

import paging.PagedList

@Composable
internal fun KidsHomeList(
    modifier: Modifier = Modifier,
    kids: PagedList<Kid>,
    navHostController: NavHostController,
) {
    // Only the items already in kids.items are checked, so an empty loaded page counts as no kids.
    if (kids.items.isEmpty()) {
        KidsEmptyState(
            text = stringResource(R.string.kids_home_no_kids_message),
            buttonText = stringResource(R.string.kids_home_no_kids_button_text),
            action = { navigateToKidsHome(navHostController) },
        )
    } else {
        // The modifier argument reaches only this branch, and the empty state never receives it.
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item(content = KidsHomeListLambdas.topSpacer)
            items(kids.items) { item ->
                KidItem(
                    modifier =
                        Modifier
                            .clip(MaterialTheme.shapes.small)
                            .clickable {
                                // Each row builds its detail path from its own kid's id.
                                navHostController.navigate(
                                    KidsDestination.KidsDetail.createPath(item.id),
                                )
                            },
                    kid = item,
                )
            }
            item(content = KidsHomeListLambdas.bottomSpacer)
        }
    }
}

private fun navigateToKidsHome(navHostController: NavHostController) {
    // This is the only navigation the empty-state button triggers.
    navHostController.navigate(route = KidsDestination.KidsNew.route)
}

@Composable
internal fun KidsEmptyState(
    text: String,
    buttonText: String,
    action: () -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.padding(bottom = 12.dp),
            text = text,
        )

        InChurchPrimaryButton(
            text = buttonText,
            onClick = action,
            backgroundColor = MaterialTheme.colors.primary,
        )
    }
}
