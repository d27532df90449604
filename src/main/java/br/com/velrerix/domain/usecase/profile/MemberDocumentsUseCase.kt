package br.com.velrerix.domain.usecase.profile

import app.contactus.repository.DocumentRepository
import session.SessionManager

class MemberDocumentsUseCase(private val repository: DocumentRepository) {
    suspend fun getDocuments() = run {
        val memberUri = requireNotNull(SessionManager.getInstance().user?.memberResourceUri)
        // The member id is the last path segment of the resource URI.
        val memberId = memberUri.substringBeforeLast("/").substringAfterLast("/").toInt()

        repository.getMemberDocuments(memberId)
    }
}
