package br.com.velrerix.presentation.profile.flow.custom_views.church

import br.com.velrerix.models.TertiaryGroup

/**
 * What the church step starts with: whether the member is in a cell, and the member's church.
 */
data class ProfileStepChurchInitialValue(
    val hasCellInfo: Boolean?,
    val tertiaryGroup: TertiaryGroup?,
)
