package br.com.velrerix.domain.model.profile

/**
 * One step of the profile flow: the member field it fills ([key]), its form type and title, and its
 * stored and default values.
 */
data class ProfileStep(
    val key: String,
    val type: String? = null,
    val title: String? = null,
    val value: Any? = null,
    val defaultValue: Any? = null,
)
