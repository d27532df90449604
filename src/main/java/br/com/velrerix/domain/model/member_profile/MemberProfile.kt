/*
 * Keeps profile answers in a map by key, next to a few typed fields.
 */
package br.com.velrerix.domain.model.member_profile

import br.com.velrerix.models.TertiaryGroup

/**
 * The member's profile as its latest version stands: the fields the profile steps fill are read by
 * their keys from [values]; [pending_alteration] holds what still waits for the church's review.
 */
data class MemberProfile(
    val id: Int,
    val profile_type_obj: ProfileType?,
    val has_cell_info: Boolean?,
    val tertiaryGroup: TertiaryGroup?,
    val pending_alteration: PendingAlteration?,
    val values: Map<String, Any?>,
) {
    /**
     * Only the id of the profile type is kept.
     */
    data class ProfileType(val id: Int?)

    /**
     * Returns null both when the key is missing and when it is stored as null; values.containsKey
     * tells the two cases apart.
     */
    fun getValueFrom(key: String): Any? = values[key]
}
