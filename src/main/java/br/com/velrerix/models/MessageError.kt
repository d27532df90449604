package br.com.velrerix.models

data class MessageError(val message: String? = null)
