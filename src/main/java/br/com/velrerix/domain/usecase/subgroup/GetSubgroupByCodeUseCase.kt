package br.com.velrerix.domain.usecase.subgroup

import app.contactus.repository.PasswordRepository
import br.com.velrerix.common.model.Result
import subgroup.Subgroup
import events.SubgroupChangedEvent
import session.SessionManager
import org.greenrobot.eventbus.EventBus

class GetSubgroupByCodeUseCase(private val repository: PasswordRepository) {

    suspend operator fun invoke(code: String): Result<Subgroup> {
        val result = repository.requestPasswordReset(code)
        if (result is Result.Success) {
            // Session state is updated before the change event is posted, so listeners already
            // read the new subgroup; nothing changes when the lookup fails.
            SessionManager.getInstance().setSubgroup(result.data.code)
            EventBus.getDefault().post(SubgroupChangedEvent())
        }
        return result
    }
}
