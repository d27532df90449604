/*
 * Posts the feeling reminder on a single fixed channel. The title is the same for every kind and
 * the text comes from the kind. show builds an intent to the home activity with a boolean extra,
 * wraps it in an immutable pending intent, and posts a notification that is dismissed when tapped.
 */
package br.com.velrerix.presentation.feeling.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import br.com.velrerix.R
import br.com.velrerix.activities.HomeActivity

/**
 * Shows the feeling notification; a tap opens the home with the feeling extra that FeelingButton
 * also sets, so the feeling dialog comes up.
 */
class FeelingNotificationManager(private val context: Context) {

    /**
     * Each kind carries its text resource. Its ordinal also picks the notification id, so
     * reordering the entries changes the id each kind posts under.
     */
    enum class NotificationType(val textId: Int) {
        COMMON(R.string.feeling_notification_common_text),
        REMEMBER(R.string.feeling_notification_remember_text),
        BLACK_LIST(R.string.feeling_notification_black_list_text),
    }

    fun show(type: NotificationType) {
        // Channels exist only from Android O on. Creating a channel whose id already exists does
        // not make a second one, so repeating this on every show adds nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.feeling_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        val open = Intent(context, HomeActivity::class.java)
            .putExtra("br.com.velrerix.presentation.feeling.bundle_feeling_notification", true)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.feeling_happy_icon)
            .setContentTitle(context.getString(R.string.feeling_main_dialog_title))
            .setContentText(context.getString(type.textId))
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
            .build()
        // Without the notification permission (Android 13+) the system drops it.
        NotificationManagerCompat.from(context).notify(type.ordinal + NOTIFICATION_ID, notification)
    }

    private companion object {
        const val CHANNEL_ID = "br.com.velrerix.feeling"
        /**
         * Ids start at this value: COMMON posts as 7100, REMEMBER as 7101 and BLACK_LIST as 7102.
         * A new notification of one kind replaces only the earlier one of that same kind.
         */
        const val NOTIFICATION_ID = 7100
    }
}
