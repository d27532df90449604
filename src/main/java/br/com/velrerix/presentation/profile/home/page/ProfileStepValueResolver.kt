/*
 * Picks the initial value of a profile step from the member profile by the step's key, as the view
 * model does for every step of each flow.
 */
package br.com.velrerix.presentation.profile.home.page

import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchInitialValue

object ProfileStepValueResolver {

    fun resolveStepValue(step: ProfileStep, member: MemberProfile): Any? {
        // Two keys get special values; any other key is looked up by name through getValueFrom.
        return when (step.key) {

            "profile_type" ->
                member.profile_type_obj?.id

            "tertiarygroup_name" ->
                ProfileStepChurchInitialValue(
                    member.has_cell_info,
                    member.tertiaryGroup
                )

            else ->
                member.getValueFrom(step.key)
        }
    }
}
