package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * Adds a new person to a cell as participant or visitor.
 */
data class CellMembershipNewPageRequest(
    @SerializedName("cell") val cell: String,
    @SerializedName("status") val status: String,
    @SerializedName("name") val name: String,
    @SerializedName("birthday") val birthday: String?,
    @SerializedName("email") val email: String,
    @SerializedName("cellphone") val cellphone: String,
    @SerializedName("is_guest") val isGuest: Boolean,
    @SerializedName("photo") val photo: String?,
)
