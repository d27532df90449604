/*
 * Turns one step response into a ProfileStep. Key, title and flow are copied as they are, as are
 * the next and skip step ids, which are renamed to nextStepHashId and skipStepHashId. Type,
 * international key, default value and choices pass through the injected mappers. A null choices
 * list stays null and never reaches the options mapper.
 */
package document

import app.mapping.NullableListMapper
import app.mapping.NullableMapper
import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.profile.ProfileStepResponse
import br.com.velrerix.domain.model.profile.ProfileStep

/**
 * A step of a profile flow: its type, mask, choices and default value through their mappers.
 */
class DocumentFieldMapper(
    private val typeMapper: NullableMapper<String, String>,
    private val maskMapper: NullableMapper<String, String>,
    private val optionsMapper: NullableListMapper<String, String>,
    private val validationMapper: NullableMapper<Any, Any>,
) : EntityMapper<ProfileStepResponse, ProfileStep> {
    override fun map(input: ProfileStepResponse) = ProfileStep(
        key = input.key, type = typeMapper.map(input.type), title = input.title,
        defaultValue = validationMapper.map(input.defaultValue),
        internationalKey = maskMapper.map(input.internationalKey), nextStepHashId = input.nextStep,
        skipStepHashId = input.skipStep, flow = input.flow, choices = input.choices?.let { optionsMapper.map(it) },
    )
}
