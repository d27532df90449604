/*
 * Sets Compose content for the journey flow. It wraps the screen built by JourneyContent in the
 * app theme and passes itself so that screen can reach the activity.
 */
package br.com.velrerix.presentation.journey

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import theme.AppTheme

class JourneyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                JourneyContent(this).Content()
            }
        }
    }
}
