package br.com.velrerix.data.network.model.user

/**
 * The basic fields of the person to patch, by their API names; only these entries are sent.
 */
data class BasicUserPersonBasicInfoRequest(
    val hashMap: HashMap<String, Any>
)
