/*
 * Maps a TrailResponse to Trail, turning a null name into an empty string; other fields pass
 * through.
 */
package app.journey.mapping

import app.journey.Trail
import br.com.velrerix.data.network.model.journey.TrailResponse

fun TrailResponse.toDomain() =
    Trail(
        id = id,
        name = name.orEmpty(),
        inOrder = inOrder,
        resourceUri = resourceUri,
        thumbnail = thumbnail,
    )
