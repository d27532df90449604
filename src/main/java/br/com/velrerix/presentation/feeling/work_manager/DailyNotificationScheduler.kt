/*
 * Plans the recurrent feeling notification from the stored configuration, with the same checks as
 * the recovery scheduler. When the module is enabled and the frequency is positive, it enqueues
 * periodic work under a unique name and saves a LOADING history entry for the next sending date.
 * Otherwise it cancels that work. The first run comes one full period after scheduling.
 */
package br.com.velrerix.presentation.feeling.work_manager

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import br.com.velrerix.domain.model.feeling.CalroTroFilterType
import br.com.velrerix.domain.model.feeling.CalroTroStatus
import br.com.velrerix.domain.model.feeling.CalroTroType
import ca.HomeCategoryUseCase
import feeling.history.CalroTro
import feeling.history.repository.CalroTroDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Sends the recurrent feeling notification every notificationFrequency days of the stored
 * configuration, and records the schedule in the history; with the module off or no frequency the
 * work is cancelled.
 */
class DailyNotificationScheduler(
    private val calroTroDao: CalroTroDao,
    private val calroTroRepository: HomeCategoryUseCase,
    private val context: Context,
) {
    fun schedule() {
        // Returns at once and leaves the scheduling to an IO coroutine that is not tied to any
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch { scheduleNow() }
    }

    suspend fun scheduleNow() {
        val configuration = calroTroDao.getConfiguration()
        val days = configuration?.notificationFrequency
        val workManager = WorkManager.getInstance(context)
        if (configuration?.feelingModuleEnabled != true || days == null || days <= 0) {
            workManager.cancelUniqueWork(WORK_NAME)
            return
        }
        // Both the period and the first delay equal the frequency. Example: with 2 days, the first
        // notification comes about two days after scheduling and then one every two days.
        val request = PeriodicWorkRequestBuilder<SendFeelingNotificationWorker>(days, TimeUnit.DAYS)
            .setInitialDelay(days, TimeUnit.DAYS)
            .setInputData(workDataOf(TYPE_KEY to "br.com.velrerix.feeling_notification_worker_type_common"))
            .build()
        // UPDATE changes an existing work of this name to match the new request, instead of
        // cancelling it and enqueuing a fresh one.
        workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
        val now = Date()
        // Example: a frequency of 7 sets the next sending date to now plus 604,800,000 ms.
        calroTroRepository.save(
            listOf(CalroTro(UUID.randomUUID(), CalroTroFilterType.NOTIFICATION, CalroTroType.RECURRENT, now, CalroTroStatus.LOADING, Date(now.time + TimeUnit.DAYS.toMillis(days)))),
        )
    }

    companion object {
        const val WORK_NAME = "br.com.velrerix.feeling_daily_notification"
        /**
         * The black-list scheduler writes under this same key, so the worker can tell the two
         * kinds apart only by the value.
         */
        const val TYPE_KEY = "br.com.velrerix.feeling_notification_worker_type"
    }
}
