/*
 * Drives NotificationListActivity against a StandInBackend on a free port. It checks the list, the
 * detail dialog, the unread-update broadcast and the read flags the server keeps. setUp starts the
 * backend and stores the member's authorization key. It then starts Koin with the backend's base
 * URL and registers a local receiver that collects every update broadcast. Each test acts on the
 * activity directly, then compares three views of the same state: the adapter's items, the
 * collected broadcasts, and what serverReadFlags fetches fresh from the backend. await runs the
 * main looper until a condition holds or 10 seconds pass.
 */
package br.com.velrerix.presentation.notification

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.widget.Button
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import app.di4.networkModule
import br.com.velrerix.R
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.Notification
import network.ServiceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.SessionManager
import stubs.backend.StandInBackend
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class NotificationListActivityTest {
    private lateinit var backend: StandInBackend
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Collects update intents in arrival order; its size counts how many times the app announced a
     * change in unread notifications.
     */
    private val broadcasts = mutableListOf<Intent>()

    @Before
    fun setUp() {
        backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 0)
        SessionManager.init(context)
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey member@example.org:stand-in-key-1")
        startKoin {
            androidContext(context)
            properties(mapOf("api.base.url" to backend.baseUrl()))
            modules(networkModule)
        }
        // Registered with LocalBroadcastManager on the application context, so it receives the
        // activity's local broadcasts for that action only.
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                broadcasts.add(intent)
            }
        }, IntentFilter("br.com.velrerix.fetodosdelcastilho.UPDATE_UNREAD_NOTIFICATION"))
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
    }

    /**
     * Unlike a plain poll, it throws AssertionError on timeout, so a stalled screen fails the test
     * at the wait itself.
     */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("the screen did not get there")
    }

    /**
     * Fetches page 0 of notifications synchronously with whatever authorization key the session
     * holds at that moment, pairing each id with its read flag; it throws if the body or its
     * objects are null.
     */
    private fun serverReadFlags() =
        ServiceFactory.create(VelreRixApi::class.java).getNotifications(0).execute().body()!!.objects!!.map { it.id to it.wasRead }

    @Test
    fun inboxListsOpensWithItsLinkAndMarksOneThenAllRead() {
        val activity = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        await { activity.adapter.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        val items = activity.adapter.items as List<Notification>
        // In the backend data this member has two notifications: 1 unread and 2 already read.
        assertEquals(listOf(1L to false, 2L to true), items.map { it.id to it.wasRead })

        // an unread one: the dialog opens, the bell is told, the server marks it read
        activity.onNotificationClicked(items[0])
        val dialog = ShadowDialog.getLatestDialog()
        val confirm = dialog.findViewById<Button>(R.id.notification_detail_confirm_button)
        assertEquals(context.getString(R.string.notification_detail_access_link), confirm.text.toString())
        confirm.performClick()
        // Confirming starts an activity for the notification's link, which Robolectric records on
        // the application context's shadow.
        assertEquals("https://example.org/service", shadowOf(context).nextStartedActivity.dataString)
        // Idling delivers the pending local broadcast, so exactly one is counted for the unread
        // item.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, broadcasts.size)
        // The mark-read request completes asynchronously, so the server's flags are polled rather
        // than read once.
        await { serverReadFlags() == listOf(1L to true, 2L to true) }

        // a read one is not sent again
        activity.onNotificationClicked(items[1])
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking an already read notification sends no broadcast, so the count stays at one.
        assertEquals(1, broadcasts.size)
    }

    @Test
    fun readAllMarksTheUsersNotificationsOnTheServerAndOnScreen() {
        val activity = Robolectric.buildActivity(NotificationListActivity::class.java).setup().get()
        await { activity.adapter.itemCount == 2 }

        activity.markAllAsRead()
        // The read-all announcement is told apart by its PARAM_UPDATE_READ_ALL extra being true.
        await { broadcasts.any { it.getBooleanExtra("PARAM_UPDATE_READ_ALL", false) } }
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(true, true), (activity.adapter.items as List<Notification>).map { it.wasRead })
        assertEquals(listOf(1L to true, 2L to true), serverReadFlags())

        // the other member's notification stays unread
        SessionManager.getInstance().putString("PREFERENCES_AUTHORIZATION_KEY", "ApiKey leader@example.org:stand-in-key-2")
        // With the other member's key, serverReadFlags sees only notification 3, still unread
        // after the first member's read-all.
        assertEquals(listOf(3L to false), serverReadFlags())
    }
}
