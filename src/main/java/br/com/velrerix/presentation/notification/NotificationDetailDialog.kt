/*
 * Dialog that shows one notification: title, content, a formatted arrival time, an optional cover
 * image and a button. bindNotification and hideArrivedAtView use lateinit views assigned in
 * bindViews, so bindViews must have run first. The Builder binds the notification right after
 * constructing the dialog, so the views must already be bound when the constructor returns. The
 * button opens the notification's redirect URL through an ACTION_VIEW intent when that URL is
 * non-blank, and only dismisses the dialog otherwise.
 */
package br.com.velrerix.presentation.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.velrerix.R.id as IdRes
import br.com.velrerix.R.layout as LayoutIds
import br.com.velrerix.R.string as StringIds
import br.com.velrerix.models.Notification
import br.com.velrerix.presentation.base.extensions.gone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import compat.ContextHelper
import app.datetime.DateTime
import app.datetime.DefaultDateTime
import dates.padTwoDigits
import dialogs.BaseDialog

open class NotificationDetailDialog(context: Context) : BaseDialog(context) {

    private lateinit var titleTextView: TextView
    private lateinit var contentTextView: TextView
    private lateinit var arrivedAtTextView: TextView
    private lateinit var coverImageView: ImageView
    private lateinit var confirmButton: Button

    override fun getLayoutId(): Int {
        return LayoutIds.notification_detail_dialog
    }

    override fun bindViews(v: View?) {
        v?.run {
            titleTextView = findViewById(IdRes.notification_detail_title)
            contentTextView = findViewById(IdRes.notification_detail_content)
            arrivedAtTextView = findViewById(IdRes.notification_detail_arrived_at)
            coverImageView = findViewById(IdRes.notification_detail_image_view)
            confirmButton = findViewById(IdRes.notification_detail_confirm_button)
        }
    }

    fun hideArrivedAtView() = arrivedAtTextView.gone()

    private fun openRedirectUrl(message: Notification) {
        var url= message.notificationInfo.redirectUrl!!
        if(!(url.contains("http"))) {
            url="https://$url"
        }
        ContextHelper.startActivity(
            context,
            Intent(Intent.ACTION_VIEW,
                Uri.parse(url)
            ),
            null
        )
    }

    fun bindNotification(notification: Notification) {
        titleTextView.text = notification.notificationInfo.title
        contentTextView.text = notification.notificationInfo.content

        // Without a send date, the no-argument DefaultDateTime supplies the time shown.
        val dateTime: DateTime = if (notification.notificationInfo?.sendDate != null) {
            DefaultDateTime(
                notification.notificationInfo.sendDate
            )
        } else {
            DefaultDateTime()
        }
        // The date part is day/month/year, with day and month padded to two digits: day 5 and
        // month 3 give "05/03/" followed by the year.
        arrivedAtTextView.text = context.resources.getString(
            StringIds.notification_detail_date,
            dateTime.getTimeText(),
            "${dateTime.getDayOfMonth().padTwoDigits()}/${dateTime.getMonth().padTwoDigits()}/${dateTime.getYear()}"
        )


        // A null image and a blank image are handled alike: the cover loses its top margin and is
        // hidden.
        notification.notificationInfo.image?.let {
            if (it.isNotBlank()) {
                Glide.with(context)
                    .load(it)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .into(coverImageView)
            } else {
                (coverImageView.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
                coverImageView.gone()
            }
        } ?: kotlin.run {
            (coverImageView.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
            coverImageView.gone()
        }

        // A link action and label only for a non-blank redirect URL; a blank or null one gives a
        // plain dismiss button with the confirm label.
        notification.notificationInfo.redirectUrl?.also {
            if (it.isNotBlank()) {
                confirmButton.setOnClickListener {
                    openRedirectUrl(notification)
                }
                confirmButton.setText(StringIds.notification_detail_access_link)
            } else {
                confirmButton.setOnClickListener { dismiss() }
                confirmButton.setText(StringIds.notification_detail_confirm)
            }
        }?: kotlin.run {
            confirmButton.setOnClickListener { dismiss() }
            confirmButton.setText(StringIds.notification_detail_confirm)
        }
    }

    companion object {
        class Builder(
            private val context: Context,
            private val notification: Notification
        ) {
            /**
             * Each call creates a new dialog and binds the notification before returning it, so
             * callers receive it ready to show.
             */
            fun build(): NotificationDetailDialog {
                val dialog = NotificationDetailDialog(context)
                dialog.bindNotification(notification)
                return dialog
            }
        }
    }
}
