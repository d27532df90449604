/*
 * Wraps colour text and converts it two ways: color parses it for Android, and getRGBAValue moves
 * a leading alpha byte to the end.
 */
package br.com.velrerix.presentation.base.components

/**
 * A colour the server or a resource gives as text ("#RRGGBB").
 */
data class CustomColor(val value: String) {
    /** The colour as Android reads it; text it cannot read is transparent. */
    val color: Int get() = runCatching { android.graphics.Color.parseColor(value) }.getOrDefault(0)
    /** The colour as "#RRGGBBAA"; a colour without alpha ("#RRGGBB") is opaque. */
    fun getRGBAValue(): String {
        val hex = value.removePrefix("#")
        // "#80FF0000" becomes "#FF000080"; text of any length other than 8 only gets "FF"
        // appended.
        return if (hex.length == 8) "#" + hex.substring(2) + hex.substring(0, 2) else "#" + hex + "FF"
    }
}
