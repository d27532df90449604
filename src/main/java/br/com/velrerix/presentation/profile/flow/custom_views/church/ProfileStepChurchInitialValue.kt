package br.com.velrerix.presentation.profile.flow.custom_views.church

import br.com.velrerix.models.TertiaryGroup
import java.io.Serializable

/**
 * What the church step starts with: whether the member is in a cell, and the member's church. It
 * goes with its step into the profile flow's intent, so it is serializable.
 */
data class ProfileStepChurchInitialValue(
    val hasCellInfo: Boolean?,
    val tertiaryGroup: TertiaryGroup?,
) : Serializable
