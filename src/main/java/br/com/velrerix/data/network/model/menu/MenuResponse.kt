/*
 * Reads the menus file into four optional menus, plus a map of items keyed by string; each menu
 * holds a type and a list of items.
 */
package br.com.velrerix.data.network.model.menu

import com.google.gson.annotations.SerializedName

/**
 * The app's menus as assets/menus.json holds them; titles and icons name resources.
 */
data class MenusResponse(
    @SerializedName("home") val home: MenuResponse?,
    @SerializedName("more") val more: MenuResponse?,
    @SerializedName("drawer") val drawer: MenuResponse?,
    @SerializedName("profile") val profile: MenuResponse?,
    @SerializedName("items") val items: Map<String, MenuItemResponse>,
)

/**
 * One menu: its type string and its items, kept in list order.
 */
data class MenuResponse(
    @SerializedName("type") val type: String,
    @SerializedName("items") val items: List<MenuItemResponse>,
)

/**
 * One entry: action and title are required, and icon and args may be null; args defaults to null
 * when the entry is built in code.
 */
data class MenuItemResponse(
    @SerializedName("action") val action: String,
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon: String?,
    @SerializedName("args") val args: String? = null,
)
