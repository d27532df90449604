package br.com.velrerix.domain.model.smallgroup

import java.io.Serializable

/**
 * A small group of the church; where only its name is known (news, lives) the rest stays null.
 */
data class SmallGroup(
    val id: Long?,
    val name: String?,
    val logo: String?,
    val image: String?,
    val description: String? = null,
    val resourceUri: String? = null,
) : Serializable
