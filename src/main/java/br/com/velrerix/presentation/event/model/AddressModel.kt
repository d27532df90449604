/*
 * Presents an event address for display: blank parts become empty strings, and the location name
 * backs up the address line.
 */
package br.com.velrerix.presentation.event.model

import entities.EventAddress

class AddressModel(val address: EventAddress) {

    val street: String
        get() = address.street?.takeIf { it.isNotBlank() } ?: ""

    val addressLine: String
        get() = address.addressLine?.takeIf { it.isNotBlank() } ?: address.location?.name ?: ""
}
