package br.com.velrerix.data.network.model.cell

import com.google.gson.annotations.SerializedName

/**
 * A cell meeting with the fields that CellService asks for; date is "yyyy-MM-ddTHH:mm:ss".
 */
data class CellMeetingResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("date") val date: String,
    @SerializedName("observation") val observation: String?,
    @SerializedName("offering") val offering: String?,
    @SerializedName("is_reported") val isReported: Boolean,
    @SerializedName("canceled") val canceled: Boolean,
    @SerializedName("resource_uri") val resourceUri: String?,
    @SerializedName("formatted_location") val formattedLocation: String?,
    @SerializedName("material") val material: CellMaterialResponse?,
    @SerializedName("cancel_reason_display") val cancelReasonDisplay: String?,
    @SerializedName("cancel_reason_text") val cancelReasonText: String?,
    @SerializedName("cell") val cell: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("participants_details") val participantsDetails: List<CellMemberResponse>?,
    @SerializedName("visitors_details") val visitorsDetails: List<CellMemberResponse>?,
)

/**
 * A person of a meeting or a cell, with the membership that ties them to it.
 */
data class CellMemberResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("membership_id") val membershipId: Long,
    @SerializedName("name") val name: String,
    @SerializedName("cellphone") val cellphone: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("photo") val photo: String?,
    @SerializedName("has_whatsapp") val hasWhatsApp: Boolean,
    @SerializedName("resource_uri") val resourceUri: String,
    @SerializedName("membership_uri") val membershipUri: String,
    @SerializedName("accepted_jesus") val acceptedJesus: Boolean,
)
