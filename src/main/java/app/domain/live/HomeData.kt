package app.domain.live

import paging.PagedList

/**
 * The live home: every channel and the first page of transmissions.
 */
data class HomeData(
    val channels: List<LiveChannel>,
    val transmissions: PagedList<LiveTransmission>,
)
