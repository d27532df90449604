package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.share.ShareRemoteDataSource
import br.com.velrerix.data.network.util.safeApiCall
import app.mapping.EntityMapper
import app.contactus.repository.SubmissionRepository
import sharing.ShareContent

internal class ShareRepositoryImpl(
    private val remoteDataSource: ShareRemoteDataSource,
    private val shareContentResponseToEntityMapper: EntityMapper<Any?, Any?>,
    private val shareContentToRequestMapper: EntityMapper<Any?, Any?>,
) : SubmissionRepository {

    /**
     * Both mappers run inside the safeApiCall block with the network call, so a mapping failure
     * takes the same path as a failed request.
     */
    override suspend fun submitForm(shareContent: ShareContent) =
        safeApiCall {
            Result.Success(
                shareContentResponseToEntityMapper.map(
                    remoteDataSource.postShare(
                        shareContentToRequestMapper.map(shareContent)
                    )
                )
            )
        }
}
