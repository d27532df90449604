/*
 * Shows the new-kid flow inside a modal bottom sheet layout. One sheet state and one coroutine
 * scope are created here and passed to both the sheet content and the main form, so both work with
 * the same sheet and scope.
 */
package br.com.velrerix.presentation.kids.screens.new_

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import br.com.velrerix.presentation.kids.screens.new_.components.BottomSheetContent

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun KidsNewScreen(
    viewModel: KidsNewViewModel,
    navHostController: NavHostController
) {
    // Starts hidden, so only the form is visible until something changes this shared state.
    val bottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // This scope is tied to this composition, so any coroutines launched in it are cancelled when
    // the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContent(
                viewModel = viewModel,
                bottomSheetState = bottomSheetState,
                coroutineScope = coroutineScope
            )
        },
        sheetState = bottomSheetState,
        sheetShape = RoundedCornerShape(topEnd = 16.dp, topStart = 16.dp),
        sheetBackgroundColor = MaterialTheme.colors.surface,
        sheetContentColor = MaterialTheme.colors.onSurface
    ) {
        KidFormMainScreen(
            scope = coroutineScope,
            state = bottomSheetState,
            viewModel = viewModel,
            navHostController = navHostController
        )
    }
}
