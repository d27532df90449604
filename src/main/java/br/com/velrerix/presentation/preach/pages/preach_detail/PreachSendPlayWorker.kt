/*
 * Runs one play report. The preach id, the times and the medium come from the input Data built by
 * createData, are turned into a PreachPlay and sent through an UpdatePreachPlayUseCase obtained
 * from Koin. Success ends the work, and an error asks WorkManager to retry.
 */
package br.com.velrerix.presentation.preach.pages.preach_detail

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import br.com.velrerix.common.model.Result as PlayResult
import br.com.velrerix.domain.model.preach.PreachPlayMedia
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import preach.PreachPlay
import usecase.UpdatePreachPlayUseCase

/**
 * Reports in the background how far the user got in a preach's medium, so the report survives the
 * screen; a failed report is retried.
 */
class PreachSendPlayWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {
    override suspend fun doWork(): Result {
        // Without a medium the work fails with no retry, and a name that matches no
        // PreachPlayMedia entry makes valueOf throw. A missing time or id reads as 0.
        val play = PreachPlay(
            PreachPlayMedia.valueOf(inputData.getString(MEDIA) ?: return Result.failure()),
            inputData.getInt(CURRENT_TIME, 0),
            inputData.getInt(TOTAL_TIME, 0)
        )
        return when (get<UpdatePreachPlayUseCase>().execute(inputData.getInt(PREACH_ID, 0), play)) {
            is PlayResult.Success -> Result.success()
            is PlayResult.Error -> Result.retry()
        }
    }

    companion object {
        private const val PREACH_ID = "preach_id"
        private const val TOTAL_TIME = "total_time"
        private const val CURRENT_TIME = "current_time"
        private const val MEDIA = "media"

        /**
         * The parameter order differs from PreachPlay's, which takes the current time before the
         * total time.
         */
        fun createData(preachId: Int, totalTime: Int, currentTime: Int, media: String): Data =
            workDataOf(PREACH_ID to preachId, TOTAL_TIME to totalTime, CURRENT_TIME to currentTime, MEDIA to media)
    }
}
