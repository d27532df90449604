package br.com.velrerix.data.network.model.live

import br.com.velrerix.data.network.model.base.PagedListResponse

/**
 * A page of transmissions.
 */
typealias PagedTransmissionResponse = PagedListResponse<LiveTransmissionResponse>
