package br.com.velrerix.data.network.model.kids

/**
 * The relatives to link to a kid.
 */
data class RelativesRequest(val relatives: List<GuardianRequest>)
