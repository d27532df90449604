/*
 * Hosts a Compose navigation graph inside AppTheme whose screens come from addCalroTroScreen,
 * starting at CalroTroRoute.Home.route. The activity's own back dispatcher and the activity itself
 * are handed to those screens.
 */
package br.com.velrerix.presentation.feeling.feeling_history

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.calrotro.nav.CalroTroRoute
import app.calrotro.nav.addCalroTroScreen
import theme.AppTheme

class CalroTroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            AppTheme {
                // The controller is remembered across recompositions, so the back stack is not
                // recreated on each one.
                val rememberNavController = rememberNavController()
                NavHost(
                    navController = rememberNavController,
                    startDestination = CalroTroRoute.Home.route,
                    builder = {
                        addCalroTroScreen(
                            onBackPressedDispatcher = onBackPressedDispatcher,
                            activity = this@CalroTroActivity
                        )
                    }
                )
            }
        }
    }
}
