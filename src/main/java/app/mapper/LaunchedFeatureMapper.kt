/*
 * Converts a network LaunchedFeatureResponse into the domain LaunchedFeature.
 */
package app.mapper

import app.version.toVersion
import br.com.velrerix.data.network.model.launched_feature.LaunchedFeatureResponse
import br.com.velrerix.domain.model.launched_feature.LaunchedFeature

/**
 * A null title, description, sinceDate or resourceUri becomes an empty string. The image and
 * urlRedirect values pass through unchanged, and the version is converted by toVersion.
 */
fun LaunchedFeatureResponse.toLaunchedFeature(): LaunchedFeature {
    return LaunchedFeature(
        id = id,
        title = title.orEmpty(),
        image = image,
        description = description.orEmpty(),
        version = version.toVersion(),
        sinceDate = sinceDate.orEmpty(),
        urlRedirect = urlRedirect,
        resourceUri = resourceUri.orEmpty()
    )
}
