/*
 * Runs as a background WorkManager job that shows a feeling notification, triggers a sync and
 * records the outcome. doWork first requires a logged-in user and picks the notification kind from
 * input data. It then shows the notification and syncs inside one try block. The result decides
 * the status of a new record, which is saved on a separate coroutine while the worker returns.
 */
package br.com.velrerix.presentation.feeling.work_manager

import session.SessionManager
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import br.com.velrerix.domain.model.feeling.CalroTroFilterType
import br.com.velrerix.domain.model.feeling.CalroTroStatus
import br.com.velrerix.domain.model.feeling.CalroTroType
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager
import br.com.velrerix.presentation.feeling.notification.FeelingNotificationManager.NotificationType
import ca.AppUpdateListener
import ca.HomeCategoryUseCase
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import feeling.history.CalroTro

/**
 * Class responsible for showing a feeling notification in background thread
 */
class SendFeelingNotificationWorker(
    appContext: Context,
    params: WorkerParameters
) : Worker(appContext, params), KoinComponent {

    companion object

    private val notificationManager by inject<FeelingNotificationManager>()
    private val feelingSync by inject<AppUpdateListener>()
    private val calroTroRepository by inject<HomeCategoryUseCase>()

    override fun doWork(): Result {
        // With no current user the work fails at once, without showing, syncing or recording
        // anything.
        if (SessionManager.getInstance().user == null) return Result.failure()

        // A missing or unrecognised input value falls back to COMMON.
        val type = when (inputData.getString("br.com.velrerix.feeling_notification_worker_type")) {
            "br.com.velrerix.feeling_notification_worker_type_remember" -> NotificationType.REMEMBER
            "br.com.velrerix.feeling_notification_worker_type_black_list" -> NotificationType.BLACK_LIST
            else -> NotificationType.COMMON
        }

        // An exception from either showing or syncing yields failure. On success, the chosen
        // type's name is returned as output data.
        val result = try {
            notificationManager.show(type)
            feelingSync.sync()
            Result.success(workDataOf("br.com.velrerix.feeling_notification_worker_type" to type.name))
        } catch (ex: Exception) {
            Result.failure()
        }

        val calroTro = createCalroTro(
            type = type,
            status = if (result is Result.Success) CalroTroStatus.SUCCESS else CalroTroStatus.ERROR
        )

        saveNotificationInfo(calroTro)

        return result
    }

    /**
     * Create a calroTro instance based on the worker setup
     */
    private fun createCalroTro(type: NotificationType, status: CalroTroStatus) = CalroTro(
        id = UUID.randomUUID(),
        type = when (type) {
            // Only BLACK_LIST maps to a blacklist record, while REMEMBER and COMMON both become
            // recurrent.
            NotificationType.BLACK_LIST -> CalroTroType.BLACKLIST
            else -> CalroTroType.RECURRENT
        },
        filterType = CalroTroFilterType.NOTIFICATION,
        notificationDate = Date(),
        status = status
    )

    private fun saveNotificationInfo(calroTro: CalroTro) {
        // The save runs on a new Default-dispatcher scope that is not awaited, so doWork returns
        // before it finishes.
        CoroutineScope(Dispatchers.Default).launch {
            calroTroRepository.save(listOf(calroTro))
        }
    }
}
