/*
 * Hosts the small-groups Compose screen under AppTheme and logs a screen_view analytics event.
 * start launches it with an explicit intent from any activity, and the activity's own back
 * dispatcher is passed to the screen.
 */
package br.com.velrerix.presentation.smallgroup

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsEvent
import br.com.velrerix.presentation.base.extensions.setupEdgeToEdge
import br.com.velrerix.presentation.smallgroup.screen.SmallGroupsMainScreen
import theme.AppTheme

class SmallGroupsActivity : AppCompatActivity() {

    companion object {
        fun start(activity: Activity) {
            val intent = android.content.Intent(
                activity,
                SmallGroupsActivity::class.java,
            )
            activity.startActivity(intent)
        }
    }

    private fun trackScreenView() {
        val event = AnalyticsEvent()
        event.putString("screen_name", "small_groups_home")
        event.send(this, "screen_view")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                setupEdgeToEdge()
                SmallGroupsMainScreen(
                    onBackPressedDispatcher = onBackPressedDispatcher,
                )
            }
        }
    }

    /**
     * Tracking runs in onResume rather than onCreate, so the screen view is logged each time the
     * activity returns to the foreground, not only once per creation.
     */
    override fun onResume() {
        super.onResume()
        trackScreenView()
    }
}
