package br.com.velrerix.domain.model.profile

import java.io.Serializable

/**
 * One flow of profile steps and how much of it the member has filled (0 to 1); the profile home
 * links each flow to the next.
 */
data class ProfileFlow(
    val id: Int,
    val progress: Float,
    var steps: List<ProfileStep>? = null,
    var nextFlowId: Int? = null,
) : Serializable
