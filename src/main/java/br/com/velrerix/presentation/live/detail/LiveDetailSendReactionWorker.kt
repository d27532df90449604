/*
 * Runs on WorkManager. createInputData packs a transmission id and the reactions as JSON strings,
 * and doWork unpacks them, calls UpdateReactionsUseCase and packs the answer as JSON again. A
 * failed call ends the work as failed with no output, which LiveDetailActivity turns into
 * unlockSending.
 */
package br.com.velrerix.presentation.live.detail

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.domain.live.LiveReaction
import app.usecase.UpdateReactionsUseCase
import br.com.velrerix.common.model.Result as CallResult
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Sends a batch of reactions of one transmission; its output holds the new counts, and the newer
 * transmission when the server has one, in the keys LiveDetailViewModel.setReactionsFromData reads.
 */
class LiveDetailSendReactionWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params), KoinComponent {

    /**
     * Resolved through Koin on first use, since WorkManager builds the worker with only a context
     * and parameters.
     */
    private val updateReactionsUseCase by inject<UpdateReactionsUseCase>()

    override suspend fun doWork(): Result {
        val gson = Gson()
        // A missing id reads as 0 and a missing array as no reactions, and the use case is still
        // called.
        val transmissionId = inputData.getLong(TRANSMISSION_ID_KEY, 0)
        val reactions = inputData.getStringArray(REACTIONS_KEY).orEmpty().map {
            gson.fromJson(it, LiveReaction::class.java)
        }

        return when (val result = updateReactionsUseCase.update(transmissionId, reactions)) {
            is CallResult.Success -> {
                val page = result.data
                Result.success(
                    workDataOf(
                        REACTION_COUNTS_KEY to page.reactions.map { gson.toJson(it) }.toTypedArray(),
                        NEW_TRANSMISSION_KEY to page.transmission?.let { gson.toJson(it) },
                    )
                )
            }
            is CallResult.Error -> Result.failure()
        }
    }

    companion object {
        private const val TRANSMISSION_ID_KEY = "br.com.velrerix.reactions_transmission_id_key"
        private const val REACTIONS_KEY = "br.com.velrerix.reactions_key"
        private const val REACTION_COUNTS_KEY = "br.com.velrerix.reactions_array_key"
        private const val NEW_TRANSMISSION_KEY = "br.com.velrerix.reactions_new_transmission_key"

        /**
         * The keys here must be the ones doWork reads; each reaction is one JSON string per array
         * item.
         */
        fun createInputData(transmissionId: Long, reactions: List<LiveReaction>): Data {
            val gson = Gson()
            return workDataOf(
                TRANSMISSION_ID_KEY to transmissionId,
                REACTIONS_KEY to reactions.map { gson.toJson(it) }.toTypedArray(),
            )
        }
    }
}
