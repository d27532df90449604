/*
 * Fetches terms of use through the data source and sends the acceptance of chosen terms, each as a
 * flow run on the injected dispatcher. The two flows share a stored pending-term flag in
 * SessionManager. A non-empty fetch sets the flag, and a successful acceptance clears it. While
 * the flag is set, getTermsOfUse fetches on every call. Otherwise isRequestDue, using a stored
 * LAST_REQUEST timestamp, limits fetches to once per 24 hours unless forceRequest is true.
 */
package br.com.velrerix.data.repository

import session.SessionManager
import app.contactus.repository.NotificationRepository
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSource
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TermsOfUseRepositoryImpl(
    private val termsOfUseDataSource: TermsOfUseDataSource,
    private val dispatcher: CoroutineDispatcher,
) : NotificationRepository {

    override fun getTermsOfUse(
        forceRequest: Boolean,
    ): Flow<List<TermsOfUse>> {
        val prefWrapper = SessionManager.getInstance()
        // The flag is read when getTermsOfUse is called, not when the flow is collected, so a
        // change made in between is not seen by that flow.
        val isThereAPendingRequest = prefWrapper.getBoolean("IS_THERE_A_PENDING_TERM", false)

        // The catch after flowOn turns any exception that reaches this flow into a single empty
        // list for the collector.
        return flow<List<TermsOfUse>> {
            safeApiCall {
                if (prefWrapper.token == null) {
                    return@safeApiCall emit(emptyList())
                }
                // Because && evaluates left to right, isRequestDue runs first on every collection
                // with a token, so LAST_REQUEST may be rewritten even when the fetch happens only
                // because of the pending flag or forceRequest.
                if (!isRequestDue() && !isThereAPendingRequest && !forceRequest) {
                    return@safeApiCall emit(emptyList())
                }
                termsOfUseDataSource.getTermsOfUse()
                    .map {
                        // A null or empty title or text becomes a single space, so the domain
                        // model never receives an empty string.
                        TermsOfUse(
                            id = it.id,
                            title =
                            if (it.title.isNullOrEmpty()) {
                                " "
                            } else {
                                it.title
                            },
                            text =
                            if (it.termsOfUse.isNullOrEmpty()) {
                                " "
                            } else {
                                it.termsOfUse
                            },
                        )
                    }.apply {
                        // Any returned term sets the pending flag, so later calls fetch regardless
                        // of the daily limit until acceptTermsOfUse succeeds.
                        if (isNotEmpty()) {
                            prefWrapper.putBoolean("IS_THERE_A_PENDING_TERM", true)
                        }
                    }
                    .let { emit(it) }
            }
        }.flowOn(dispatcher)
            .catch { emit(emptyList<TermsOfUse>()) }
    }

    /**
     * Accepts the given terms and clears the pending-term flag when the request succeeds.
     */
    override fun acceptTermsOfUse(listOfId: List<Long>): Flow<AcceptTermsOfUseResponse> {
        return flow {
            safeApiCall {
                AcceptTermsOfUseBody(listOfId)
                    .let { termsOfUseDataSource.acceptAllTermsOfUse(it) }
                    .apply {
                        // The flag is cleared only when the response reports success; after a
                        // failed acceptance the next getTermsOfUse call still fetches.
                        if (success) {
                            SessionManager.getInstance()
                                .putBoolean(
                                    "IS_THERE_A_PENDING_TERM",
                                    false,
                                )
                        }
                    }
                    .let { emit(it) }
            }
        }.flowOn(dispatcher)
    }

    /**
     * True when no request was recorded yet (the current time is then stored)
     * or more than a day has passed since the recorded one.
     */
    private fun isRequestDue(): Boolean {
        val prefWrapper = SessionManager.getInstance()
        val calendar = Calendar.getInstance()
        val currentTimeMillis = calendar.timeInMillis
        val lastRequest = prefWrapper.getLong("LAST_REQUEST")

        return when {
            // A stored value of 0 counts as no earlier request, so the first check stores the
            // current time and reports a request as due.
            lastRequest == 0L -> {
                prefWrapper.putLong("LAST_REQUEST", currentTimeMillis)
                true
            }
            // LAST_REQUEST is rewritten each time a day has passed; 86_400_000 ms is 24 hours.
            currentTimeMillis - lastRequest > 86_400_000 -> {
                prefWrapper.putLong("LAST_REQUEST", currentTimeMillis)
                true
            }
            else -> {
                // Within 24 hours the timestamp is left as it is. For example, with a last request
                // at 10:00, a check at 09:00 the next day returns false, while one at 10:01
                // returns true.
                false
            }
        }
    }

    companion object
}
