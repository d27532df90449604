package app.news.usecase

import app.contactus.repository.NewsRepository
import session.SessionManager

class NewsUseCase(
    private val repository: NewsRepository,
) {
    /**
     * Throws if the session has no group id, because of the non-null assertion.
     */
    suspend fun fetchNews(
        limit: Long,
        offset: Long?,
    ) = repository.getNews(
        groupId = SessionManager.getInstance().getGroupId()!!,
        limit = limit,
        offset = offset,
    )
}
