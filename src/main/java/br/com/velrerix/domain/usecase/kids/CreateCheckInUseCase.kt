/*
 * Sends a prepared CheckInRequest to KidsRepository.createCheckIn and exposes the reply as
 * Flow<CheckInResponse> through an unchecked cast.
 */
package br.com.velrerix.domain.usecase.kids

import app.contactus.repository.KidsRepository
import checkin.CheckInRequest
import checkin.CheckInResponse
import kotlinx.coroutines.flow.Flow

class CreateCheckInUseCase(private val repository: KidsRepository) {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(request: CheckInRequest) = repository.createCheckIn(request) as Flow<CheckInResponse>
}
