/*
 * A cold flow that makes one backend call per collection on Dispatchers.IO and emits a single
 * FeelingAnswer.
 */
package ca

import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSource
import feeling.history.FeelingAnswer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.HttpException
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * The member's latest feeling answer. A member answers once a day: one who has not answered
 * yet (the backend replies 404) or answered on an earlier day may answer now.
 */
class FeelingUseCase(private val remoteDataSource: FeelingRemoteDataSource) {
    operator fun invoke(): Flow<FeelingAnswer?> = flow {
        val latest = try {
            remoteDataSource.getFeeling()
        } catch (e: HttpException) {
            // Only 404 means there is no answer yet; any other HTTP error reaches the collector.
            if (e.code() != 404) throw e
            null
        }
        // The timestamp is parsed with its offset and moved to the device's zone, so the day
        // compared is the member's local day.
        val answeredOn = latest?.createdAt?.let { OffsetDateTime.parse(it).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate() }
        emit(FeelingAnswer(latest?.let { FeelingAnswer.Feeling(it.feeling) }, answeredOn != LocalDate.now()))
    }.flowOn(Dispatchers.IO)
}
