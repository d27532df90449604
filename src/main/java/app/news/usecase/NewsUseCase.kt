package app.news.usecase

import app.contactus.repository.NewsRepository
import session.SessionManager

class NewsUseCase(
    private val repository: NewsRepository,
) {
    /**
     * News of the app's own church, from the given offset; a null category lists them all.
     */
    suspend fun fetchNews(
        offset: Long,
        category: Long?,
    ) = repository.getNews(
        SessionManager.getInstance().appId,
        offset,
        category,
    )
}
