package br.com.velrerix.domain.model.kids

data class KidsNotification(val id: Int? = null, val title: String? = null, val message: String? = null, val date: String? = null)
