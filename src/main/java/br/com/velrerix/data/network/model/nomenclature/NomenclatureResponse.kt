/*
 * The nomenclature reply is a list of entries, each giving the singular, plural and gender forms
 * for one group type.
 */
package br.com.velrerix.data.network.model.nomenclature

import com.google.gson.annotations.SerializedName

/**
 * The church's names for its groups (cell, ministry, ...), one object per type.
 */
data class NomenclatureResponse(
    @SerializedName("objects") val objects: List<NomenclatureObject>
) {
    /**
     * Only type is required; singular, plural and gender may each be null.
     */
    data class NomenclatureObject(
        @SerializedName("type") val type: String,
        @SerializedName("singular") val singular: String?,
        @SerializedName("plural") val plural: String?,
        @SerializedName("gender") val gender: String?
    )
}
