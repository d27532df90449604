package br.com.velrerix.data.network.model.user

import br.com.velrerix.models.RegisterBasicUser
import com.google.gson.annotations.SerializedName

/**
 * A partial update of the person; null parts are left out of the body.
 */
data class BasicUserPersonRequest(
    @SerializedName("photo") val photo: BasicUserPhotoRequest?,
    @SerializedName("user") val user: RegisterBasicUser?
)
