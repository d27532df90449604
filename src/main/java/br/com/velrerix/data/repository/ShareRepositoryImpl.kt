/*
 * Implements SubmissionRepository for sharing: the domain ShareContent is mapped to a request,
 * posted through the remote source, and the response is mapped back to ShareContent. It is one
 * suspend call with no flow or dispatcher switch here.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSource
import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse
import br.com.velrerix.data.network.util.executeNetworkCall
import app.mapping.EntityMapper
import app.contactus.repository.SubmissionRepository
import sharing.ShareContent

internal class ShareRepositoryImpl(
    private val remoteDataSource: ShareRemoteDataSource,
    private val shareContentResponseToEntityMapper: EntityMapper<ShareContentResponse, ShareContent>,
    private val shareContentToRequestMapper: EntityMapper<ShareContent, ShareContentRequest>,
) : SubmissionRepository {

    /**
     * Both mappers run inside the executeNetworkCall block with the network call, so a mapping failure
     * takes the same path as a failed request.
     */
    override suspend fun share(shareContent: ShareContent) =
        executeNetworkCall {
            // Nesting fixes the order as request mapping, then postShare, then response mapping,
            // and Success is built only after all three return.
            Result.Success(
                shareContentResponseToEntityMapper.map(
                    remoteDataSource.postShare(
                        shareContentToRequestMapper.map(shareContent)
                    )
                )
            )
        }
}
