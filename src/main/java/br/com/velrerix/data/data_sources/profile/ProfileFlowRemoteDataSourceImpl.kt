/*
 * Unwraps MemberDocumentService responses through one private helper. The two list calls then keep
 * only the objects field of the body, while create and update return the body whole.
 */
package br.com.velrerix.data.data_sources.profile

import app.profile.model.ProfileDocumentRequest
import br.com.velrerix.data.network.service.MemberDocumentService
import retrofit2.HttpException
import retrofit2.Response

/**
 * A non-2xx status becomes HttpException.
 */
class ProfileFlowRemoteDataSourceImpl(private val service: MemberDocumentService) : ProfileFlowRemoteDataSource {
    override suspend fun getProfileFlows() = service.getProfileFlows().bodyOrThrow().objects

    override suspend fun getMemberDocuments(memberUri: String) = service.getMemberDocuments(memberUri).bodyOrThrow().objects

    override suspend fun createDocument(request: ProfileDocumentRequest) = service.createDocument(request).bodyOrThrow()

    override suspend fun updateDocument(documentId: Int, request: ProfileDocumentRequest) =
        service.updateDocument(documentId, request).bodyOrThrow()

    private fun <T> Response<T>.bodyOrThrow(): T {
        // The status is checked before the body, so a failure never reaches the !!. A 2xx with no
        // body throws NullPointerException instead.
        if (!isSuccessful) throw HttpException(this)
        return body()!!
    }
}
