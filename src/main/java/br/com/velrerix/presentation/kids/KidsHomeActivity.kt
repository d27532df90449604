package br.com.velrerix.presentation.kids

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import kidstheme.KidsTheme
import app.kids.destination.KidsDestination
import destination.registerCheckInScreen
import destination.registerCheckInWithPrinterScreen
import destination.registerCheckOutScreen
import destination.registerDetailScreen
import destination.registerGuardianFormScreen
import destination.registerGuardiansScreen
import destination.registerHomeScreen
import destination.registerNewScreen
import destination.registerQrCodeScreen
import destination.registerReservationCreateScreen
import destination.registerReservationScreen

/**
 * Hosts every kids screen in one navigation graph that opens at the kids home route.
 */
class KidsHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            KidsTheme {
                // The controller is remembered inside the composition, so it keeps the back stack
                // across recompositions and is shared by every registered screen.
                val navController = rememberNavController()

                // Each register call adds its destinations to this graph, so a screen left out
                // here cannot be navigated to.
                NavHost(
                    navController = navController,
                    startDestination = KidsDestination.KidsHome.route,
                ) {
                    // Only the home screen gets the activity's back dispatcher, which lets it
                    // handle back presses at the root of the graph.
                    registerHomeScreen(this, navController, onBackPressedDispatcher)
                    registerDetailScreen(this, navController)
                    registerNewScreen(this, navController)
                    registerCheckInScreen(this, navController)
                    registerQrCodeScreen(this, navController)
                    registerCheckInWithPrinterScreen(this, navController)
                    registerCheckOutScreen(this, navController)
                    registerGuardiansScreen(this, navController)
                    registerReservationCreateScreen(this, navController)
                    registerReservationScreen(this, navController)
                    registerGuardianFormScreen(this, navController)
                }
            }
        }
    }

}
