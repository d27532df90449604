/*
 * Holds two reusable composable lambdas for a retry control: a refresh icon with no accessibility
 * description, and a label read from string resources.
 */
package br.com.velrerix.presentation.kids.screens.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.velrerix.R

object KidsDetailComposables {
    val iconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
    }
    /**
     * Declared with a RowScope receiver so it can be passed straight in as a row-scoped content
     * slot, such as a button's.
     */
    val tryAgainButtonLambda: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(R.string.label_try_again))
    }
}
