package user

import group.TertiaryGroupData

/**
 * The signed-in member as the screens use it: names, contacts, documents and church.
 */
data class BasicUser(
    val id: Long?,
    val email: String?,
    val fullName: String?,
    val cpf: String?,
    val photo: String?,
    val phone: String?,
    val mobilePhone: String?,
    val birthday: String?,
    val userType: String?,
    val resourceUri: String?,
    val isValidFacebookEmail: Boolean,
    val hasFacebookProfile: Boolean,
    val tertiaryGroup: TertiaryGroupData?,
)
