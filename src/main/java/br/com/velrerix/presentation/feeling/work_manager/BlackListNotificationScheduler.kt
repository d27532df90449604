/*
 * Plans the single recovery notification from the stored feeling configuration. scheduleNow reads
 * the configuration and cancels the unique work when it cannot run. Otherwise it replaces any
 * pending request with a new delayed one. It then saves a LOADING history entry with the expected
 * sending date, which the history screen lists as scheduled.
 */
package br.com.velrerix.presentation.feeling.work_manager

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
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
 * Sends the recovery message once, sendRecoveryMessageAfter days from now; each call starts the
 * wait again. With the module off or no recovery period the work is cancelled.
 */
class BlackListNotificationScheduler(
    private val calroTroDao: CalroTroDao,
    private val calroTroRepository: HomeCategoryUseCase,
    private val context: Context,
) {
    fun schedule() {
        // Returns at once. The work runs on a coroutine of its own on the IO dispatcher, not tied
        // to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch { scheduleNow() }
    }

    suspend fun scheduleNow() {
        val configuration = calroTroDao.getConfiguration()
        val days = configuration?.sendRecoveryMessageAfter
        val workManager = WorkManager.getInstance(context)
        // Example: a period of 0, a null period, or a disabled or missing configuration all cancel
        // the work, while a period of 3 goes on to schedule.
        if (configuration?.feelingModuleEnabled != true || days == null || days <= 0) {
            workManager.cancelUniqueWork(WORK_NAME)
            return
        }
        // The worker takes the black-list type from the input data, which is stored under the
        // daily scheduler's key.
        val request = OneTimeWorkRequestBuilder<SendFeelingNotificationWorker>()
            .setInitialDelay(days, TimeUnit.DAYS)
            .setInputData(workDataOf(DailyNotificationScheduler.TYPE_KEY to "br.com.velrerix.feeling_notification_worker_type_black_list"))
            .build()
        // REPLACE drops a request that is still waiting in favour of this new one.
        workManager.enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        val now = Date()
        // Example: 3 days means a sending date of now plus 259,200,000 ms. Each call saves a new
        // entry with a random id.
        calroTroRepository.save(
            listOf(CalroTro(UUID.randomUUID(), CalroTroFilterType.NOTIFICATION, CalroTroType.BLACKLIST, now, CalroTroStatus.LOADING, Date(now.time + TimeUnit.DAYS.toMillis(days)))),
        )
    }

    companion object {
        const val WORK_NAME = "br.com.velrerix.feeling_black_list_notification"
    }
}
