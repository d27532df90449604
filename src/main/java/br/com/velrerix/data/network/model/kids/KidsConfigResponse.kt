/*
 * Kids module settings: whether the printer is on and whether the
 * check_in_check_out_authorized_children option is enabled.
 */
package br.com.velrerix.data.network.model.kids

import com.google.gson.annotations.SerializedName

data class KidsConfigResponse(
    @SerializedName("printer_status") val printerStatus: Boolean? = null,
    @SerializedName("check_in_check_out_authorized_children") val checkInCheckoutAuthorizedChildren: Boolean? = null,
)
