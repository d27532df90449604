/*
 * Schedules one background run of UpdateNomenclatureWorker whenever App Startup calls create. The
 * request has no constraints and is not enqueued as unique work.
 */
package br.com.velrerix.domain.initializer

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import br.com.velrerix.presentation.cell.management.worker.UpdateNomenclatureWorker
import androidx.startup.Initializer

class UpdateNomenclatureInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        scheduleNomenclatureUpdate(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = mutableListOf()

    fun scheduleNomenclatureUpdate(context: Context) {
        // Each call builds a new request, so every startup adds another run instead of replacing a
        // pending one.
        val request = OneTimeWorkRequest.Builder(UpdateNomenclatureWorker::class.java).build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
