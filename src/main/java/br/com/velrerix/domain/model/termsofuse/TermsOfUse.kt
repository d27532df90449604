package br.com.velrerix.domain.model.termsofuse

import java.io.Serializable

/**
 * A term the user has still to accept; handed to the terms screen as a Serializable extra.
 */
data class TermsOfUse(
    val id: Long,
    val title: String,
    val text: String,
) : Serializable
