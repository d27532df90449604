/*
 * Run by WorkManager as a coroutine worker, it calls the nomenclature refresh use case and reports
 * success whenever that call returns.
 */
package br.com.velrerix.presentation.cell.management.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import br.com.velrerix.domain.usecase.nomenclature.RefreshNomenclatureUseCase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Fetches the church's words (the nomenclature types) again once the kept ones expire; the repository
 * keeps them when the request fails.
 */
class UpdateNomenclatureWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Taken from Koin because WorkManager builds the worker with only a context and its
     * parameters.
     */
    private val refreshNomenclatureUseCase by inject<RefreshNomenclatureUseCase>()

    override suspend fun doWork(): Result {
        refreshNomenclatureUseCase.refreshNomenclatures()
        return Result.success()
    }
}
