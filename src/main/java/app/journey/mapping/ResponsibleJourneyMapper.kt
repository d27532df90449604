/*
 * Maps a ResponsibleJourneyResponse to ResponsibleJourney, turning a null name into an empty
 * string.
 */
package app.journey.mapping

import app.journey.ResponsibleJourney
import br.com.velrerix.data.network.model.journey.ResponsibleJourneyResponse

fun ResponsibleJourneyResponse.toDomain() =
    ResponsibleJourney(
        id = id,
        name = name.orEmpty(),
        resourceUri = resourceUri,
    )
