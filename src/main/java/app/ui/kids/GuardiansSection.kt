/*
 * Shows a kid's guardians as a titled section, with one clipped GuardianCard per relative and each
 * card carrying its own call button. The section's arrow action navigates to the guardians
 * destination, passing the kid. Nothing is drawn when the kid or its relatives list is null.
 */
package app.ui.kids

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import app.kids.destination.KidsDestination
import app.ui.section.TitledSection
import kids.guardian.GuardianCard

@Composable
fun GuardiansSection(
    kid: Kid?,
    viewModel: KidsDetailViewModel,
    navHostController: NavHostController,
    modifier: Modifier = Modifier
) {
    // An empty but non-null relatives list still draws the title and the arrow action, only with
    // no cards.
    kid?.relatives?.let { relatives ->
        TitledSection(
            modifier,
            stringResource(StringIds.kids_detail_guardians_section),
            {
                // Each card's call button is bound to that guardian, so a tap dials the matching
                // guardian's number.
                relatives.forEach { guardian ->
                    GuardianCard(
                        modifier = Modifier.clip(MaterialTheme.shapes.small),
                        guardian = guardian,
                        icon = { GuardianCallButton(viewModel, guardian) },
                    )
                }
            },
            action = {
                IconButton(onClick = { KidsDestination.KidsGuardians.setResultAndNavigate(navHostController, kid) }) {
                    // The icon has no content description, so screen readers get no label for this
                    // action.
                    Icon(Icons.Default.KeyboardArrowRight, null)
                }
            },
        )
    }
}
