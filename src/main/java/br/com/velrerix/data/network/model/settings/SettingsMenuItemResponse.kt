/*
 * Gson model for one settings menu entry parsed from JSON, with title, icon and iconColor typed
 * non-null.
 */
package br.com.velrerix.data.network.model.settings

import com.google.gson.annotations.SerializedName

/**
 * action, args and isArgsFromBasicUser are nullable, so a null isArgsFromBasicUser must be handled
 * apart from false.
 */
data class SettingsMenuItemResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("icon_color")
    val iconColor: String,
    @SerializedName("action")
    val action: String?,
    @SerializedName("args")
    val args: String?,
    @SerializedName("args_from_basic_user")
    val isArgsFromBasicUser: Boolean?
)
