package br.com.velrerix.presentation.base.components

/**
 * A colour the server or a resource gives as text ("#RRGGBB").
 */
data class CustomColor(val value: String)
