package br.com.velrerix.data.network.model.member_profile

/**
 * The profile fields to patch, by their API names; only these entries are sent.
 */
data class MemberProfileRequest(
    val args: HashMap<String, Any>
)
