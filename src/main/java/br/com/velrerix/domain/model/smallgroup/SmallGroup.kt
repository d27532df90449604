package br.com.velrerix.domain.model.smallgroup

import java.io.Serializable

data class SmallGroup(
    val id: Long?,
    val name: String?,
    val logo: String?,
    val image: String?,
) : Serializable
