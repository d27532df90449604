package br.com.velrerix.data.repository

import app.contactus.repository.DocumentRepository
import app.profile.model.ProfileDocumentRequest
import app.profile.model.ProfileMemberDocument
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.profile.ProfileFlowRemoteDataSource
import br.com.velrerix.data.network.model.profile.MemberDocumentResponse
import br.com.velrerix.data.network.util.safeCall
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import session.SessionManager

/**
 * The profile flows with their steps, and the documents the member sends through them. The flows'
 * stream fails with the request's error, so its collector reports it.
 */
class ProfileFlowRepositoryImpl(
    private val dataSource: ProfileFlowRemoteDataSource,
) : DocumentRepository {
    override fun getDocuments(): Flow<List<ProfileFlow>> = flow {
        emit(dataSource.getProfileFlows().map { response ->
            ProfileFlow(
                id = response.id,
                progress = response.progress ?: 0f,
                steps = response.steps?.map {
                    ProfileStep(
                        key = it.key, type = it.type, title = it.title, defaultValue = it.defaultValue,
                        internationalKey = it.internationalKey, nextStepHashId = it.nextStep,
                        skipStepHashId = it.skipStep, flow = it.flow, choices = it.choices,
                    )
                },
            )
        })
    }

    override suspend fun getMemberDocuments(memberId: Int): Result<List<ProfileMemberDocument>> = safeCall {
        val memberUri = SessionManager.getInstance().user?.memberResourceUri ?: "/api/v1/member_profiles/$memberId/"
        Result.Success(dataSource.getMemberDocuments(memberUri).map { it.toDocument() })
    }

    override suspend fun uploadDocument(profileDocumentRequest: ProfileDocumentRequest): Result<ProfileMemberDocument> = safeCall {
        Result.Success(dataSource.createDocument(profileDocumentRequest).toDocument())
    }

    override suspend fun uploadMemberDocument(memberId: Int, documentEntity: ProfileDocumentRequest): Result<ProfileMemberDocument> =
        safeCall { Result.Success(dataSource.updateDocument(memberId, documentEntity).toDocument()) }

    private fun MemberDocumentResponse.toDocument() =
        ProfileMemberDocument(id, resourceUri.orEmpty(), name.orEmpty(), documentType.orEmpty(), file?.toString())
}
