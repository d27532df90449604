/*
 * Contract for submitting a feeling answer; the emitted id identifies that answer for any later
 * send.
 */
package br.com.velrerix.domain.repository

import feeling.history.FeelingSendRequest
import kotlinx.coroutines.flow.Flow

interface FeelingRepository {
    /**
     * Sends the answer (POST) or what follows it (PATCH of the identified answer); emits the
     * answer's id.
     */
    fun sendFeeling(request: FeelingSendRequest): Flow<Int>
}
