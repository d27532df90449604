/*
 * Not suspending: it hands the request to the repository's sendFeeling and returns whatever that
 * call returns.
 */
package usecase

import br.com.velrerix.domain.repository.FeelingRepository
import feeling.history.FeelingSendRequest

/**
 * Sends a feeling answer, or the prayer request or testimony that follows it.
 */
class SendFeelingUseCase(private val repository: FeelingRepository) {
    operator fun invoke(request: FeelingSendRequest) = repository.sendFeeling(request)
}
