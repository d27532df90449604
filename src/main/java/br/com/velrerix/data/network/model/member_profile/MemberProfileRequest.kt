package br.com.velrerix.data.network.model.member_profile

/**
 * The fields of a member profile PATCH; only the keys in args are sent.
 */
class MemberProfileRequest(val args: HashMap<String, Any>)
