/*
 * The activity's single Compose content sets up the kids area: a NavHost inside KidsTheme that
 * opens on the KidsHome route. Screens join the graph through register extension calls. All of
 * those calls share one NavController, so any screen can navigate to the others.
 */
package br.com.velrerix.presentation.kids

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import kidstheme.KidsTheme
import app.kids.destination.KidsDestination
import app.kids.destination.registerCheckInScreen
import app.kids.destination.registerCheckInWithPrinterScreen
import app.kids.destination.registerCheckOutScreen
import app.kids.destination.registerDetailScreen
import app.kids.destination.registerGuardianFormScreen
import app.kids.destination.registerGuardiansScreen
import app.kids.destination.registerHomeScreen
import app.kids.destination.registerNewScreen
import app.kids.destination.registerQrCodeScreen
import app.kids.destination.registerReservationCreateScreen
import app.kids.destination.registerReservationScreen

class KidsHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            KidsTheme {
                // rememberNavController keeps the same controller across recompositions, so the
                // back stack survives while the composition lives.
                val navController = rememberNavController()

                // startDestination must match a route that one of the register calls below adds to
                // this graph.
                NavHost(
                    navController = navController,
                    startDestination = KidsDestination.KidsHome.route,
                ) {
                    // Only the home screen also receives the activity's onBackPressedDispatcher;
                    // every other screen gets just the nav controller.
                    registerHomeScreen(navController, onBackPressedDispatcher)
                    registerDetailScreen(navController)
                    registerNewScreen(navController)
                    registerCheckInScreen(navController)
                    registerQrCodeScreen(navController)
                    registerCheckInWithPrinterScreen(navController)
                    registerCheckOutScreen(navController)
                    registerGuardiansScreen(navController)
                    registerReservationCreateScreen(navController)
                    registerReservationScreen(navController)
                    registerGuardianFormScreen(navController)
                }
            }
        }
    }

}
