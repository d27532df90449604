/*
 * Builds a ProfileFlow from a flow response. The id is copied and a missing progress becomes 0f.
 * Steps go through the list mapper only when present, so a null list stays null rather than
 * becoming empty.
 */
package document

import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import br.com.velrerix.data.network.model.profile.ProfileFlowResponse
import br.com.velrerix.data.network.model.profile.ProfileStepResponse
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep

/**
 * A profile flow with its progress and its steps; a flow without steps keeps none.
 */
class DocumentGroupMapper(
    private val stepsMapper: NullableListMapper<ProfileStepResponse, ProfileStep>,
) : EntityMapper<ProfileFlowResponse, ProfileFlow> {
    override fun map(input: ProfileFlowResponse) = ProfileFlow(
        id = input.id,
        progress = input.progress ?: 0f,
        steps = input.steps?.let { stepsMapper.map(it) },
    )
}
