/*
 * Lays out the term as a padded lazy list of three items: a title section, the term text, and a
 * button that calls acceptTerms on the view model.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.presentation.kids.screens.new_.KidsNewViewModel
import button.PrimaryButton

/**
 * The term a guardian accepts before registering a kid; accepting opens the kid form.
 */
@Composable
fun KidTermPage(viewModel: KidsNewViewModel) {
    // contentPadding pads the list's content by 16 dp on every side, so the padding scrolls with
    // the items.
    LazyColumn(contentPadding = PaddingValues(16.dp)) {
        item(content = KidsTermTitleSection.titleContent)
        item { Text(text = stringResource(StringIds.kids_term_text)) }
        item { PrimaryButton(text = stringResource(StringIds.kids_term_accept), onClick = { viewModel.acceptTerms() }) }
    }
}
