package br.com.velrerix.presentation.base.components

/**
 * A colour the server or a resource gives as text ("#RRGGBB").
 */
data class CustomColor(val value: String) {
    /** The colour as Android reads it; text it cannot read is transparent. */
    val color: Int get() = runCatching { android.graphics.Color.parseColor(value) }.getOrDefault(0)
}
