/*
 * Keeps the two composable lambdas used as the first and last items of the kids list, each an 8dp
 * square spacer. Because they are object fields, the same lambda instances are passed on every
 * recomposition.
 */
package br.com.velrerix.presentation.kids.screens.home.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object KidsHomeListLambdas {
    val topSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.size(8.dp),
        )
    }

    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.size(8.dp),
        )
    }
}
