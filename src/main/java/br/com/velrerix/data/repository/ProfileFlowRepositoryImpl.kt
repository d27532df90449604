/*
 * Profile flows come back as a Flow whose errors reach the collector. Document calls return a
 * Result through executeNetworkCall, so their errors never throw. The constructor defaults build
 * the mapper chain. Flows are mapped by a list mapper over DocumentGroupMapper, which maps each
 * group's fields with DocumentFieldMapper and its type, mask, option and validation mappers;
 * nullable wrappers let those parts be missing. Documents to send pass through uploadMapper, and
 * every document answer passes through documentMapper.
 */
package br.com.velrerix.data.repository

import app.contactus.repository.DocumentRepository
import app.profile.model.ProfileDocumentRequest
import app.profile.model.ProfileMemberDocument
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.profile.ProfileFlowRemoteDataSource
import br.com.velrerix.data.network.model.profile.MemberDocumentResponse
import br.com.velrerix.data.network.util.executeNetworkCall
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.data.network.model.profile.ProfileFlowResponse
import app.mapping.EntityMapper
import app.mapping.ListMapper
import app.mapping.ListMapperImpl
import app.mapping.NullableListMapperImpl
import app.mapping.NullableMapperImpl
import app.mapping.page.Encoder
import app.mapping.page.PagedListMapper
import app.mapping.page.PagedListResponseMapper
import document.DocumentFieldMapper
import document.DocumentFieldMaskMapper
import document.DocumentFieldOptionMapper
import document.DocumentFieldTypeMapper
import document.DocumentFieldValidationMapper
import document.DocumentFileMapper
import document.DocumentGroupMapper
import document.DocumentMapper
import document.DocumentUploadMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The profile flows with their steps, and the documents the member sends through them. The flows'
 * stream fails with the request's error, so its collector reports it.
 */
class ProfileFlowRepositoryImpl(
    private val dataSource: ProfileFlowRemoteDataSource,
    private val flowsMapper: ListMapper<ProfileFlowResponse, ProfileFlow> = ListMapperImpl(
        DocumentGroupMapper(
            NullableListMapperImpl(
                DocumentFieldMapper(
                    NullableMapperImpl(DocumentFieldTypeMapper()), NullableMapperImpl(DocumentFieldMaskMapper()),
                    NullableListMapperImpl(DocumentFieldOptionMapper()), NullableMapperImpl(DocumentFieldValidationMapper()),
                )
            )
        )
    ),
    private val uploadMapper: EntityMapper<ProfileDocumentRequest, ProfileDocumentRequest> = DocumentUploadMapper(DocumentFileMapper()),
    private val documentMapper: EntityMapper<MemberDocumentResponse, ProfileMemberDocument> = DocumentMapper(),
    private val documentsPageMapper: PagedListResponseMapper<MemberDocumentResponse, ProfileMemberDocument> =
        PagedListMapper(Encoder(), NullableListMapperImpl(DocumentMapper())),
) : DocumentRepository {
    /**
     * No executeNetworkCall here: a failed request makes the flow throw, and the collector handles
     * it.
     */
    override fun getProfileFlows(): Flow<List<ProfileFlow>> = flow {
        // The whole list of flows is mapped at once, steps and fields included.
        emit(flowsMapper.map(dataSource.getProfileFlows()))
    }

    override suspend fun getMemberDocuments(memberId: Int): Result<List<ProfileMemberDocument>> = executeNetworkCall {
        // The member is sent as its resource path. For example, memberId 15 gives
        // "/api/v1/member_profiles/15/".
        val memberUri = "/api/v1/member_profiles/$memberId/"
        // Each document is mapped on its own; an empty answer gives Success(emptyList()).
        Result.Success(dataSource.getMemberDocuments(memberUri).map { it.toDocument() })
    }

    override suspend fun createDocument(profileDocumentRequest: ProfileDocumentRequest): Result<ProfileMemberDocument> = executeNetworkCall {
        // The request passes through uploadMapper, built on DocumentFileMapper, before it is sent.
        // The mapped request keeps the same type, so it can go to the data source directly.
        Result.Success(dataSource.createDocument(uploadMapper.map(profileDocumentRequest)).toDocument())
    }

    /**
     * Works like createDocument but sends the mapped request for the existing documentId.
     */
    override suspend fun updateDocument(documentId: Int, documentEntity: ProfileDocumentRequest): Result<ProfileMemberDocument> =
        executeNetworkCall { Result.Success(dataSource.updateDocument(documentId, uploadMapper.map(documentEntity)).toDocument()) }

    /**
     * All three document methods map their answers through this one helper, so they map in the
     * same way.
     */
    private fun MemberDocumentResponse.toDocument() = documentMapper.map(this)
}
