/*
 * Maps a download response to its entity, copying most fields as they are.
 */
package br.com.velrerix.data.mapper.download

import app.mapping.EntityMapper
import br.com.velrerix.data.network.model.download.DownloadResponse
import br.com.velrerix.domain.model.download.Download
import br.com.velrerix.domain.model.subscription.SubscriptionPlan

class DownloadResponseToEntityMapper : EntityMapper<DownloadResponse, Download> {
    /**
     * exclusiveContent defaults to false when absent, while a missing plans list stays null rather
     * than empty. Each plan becomes a SubscriptionPlan with its limit and downloads widened to
     * Long and nulls kept, so a limit of 5 becomes 5L.
     */
    override fun map(input: DownloadResponse): Download =
        Download(
            id = input.id,
            title = input.title,
            description = input.description,
            image = input.image,
            file = input.file,
            fileName = input.fileName,
            fileExtension = input.fileExtension,
            totalActions = input.totalActions,
            exclusiveContent = input.exclusiveContent ?: false,
            subscriptionsList = input.plans?.map { SubscriptionPlan(it.id, it.title, it.limit?.toLong(), it.downloads?.toLong()) }
        )
}
