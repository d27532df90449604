/*
 * Declares the profile-flow calls: listing the flows, listing a member's documents, and creating
 * or updating one document from the same request type.
 */
package br.com.velrerix.data.data_sources.profile

import app.profile.model.ProfileDocumentRequest
import br.com.velrerix.data.network.model.profile.MemberDocumentResponse
import br.com.velrerix.data.network.model.profile.ProfileFlowResponse

interface ProfileFlowRemoteDataSource {
    suspend fun getProfileFlows(): List<ProfileFlowResponse>

    suspend fun getMemberDocuments(memberUri: String): List<MemberDocumentResponse>

    suspend fun createDocument(request: ProfileDocumentRequest): MemberDocumentResponse

    /**
     * documentId picks the document, and the body is the same request type as on create.
     */
    suspend fun updateDocument(documentId: Int, request: ProfileDocumentRequest): MemberDocumentResponse
}
