package br.com.velrerix.data.network.model.member_profile

/**
 * The member profile as the backend sends it: every field by its name, as Gson reads JSON values
 * (numbers as Double, objects as maps, arrays as lists).
 */
class MemberProfileResponse : HashMap<String, Any?>()
