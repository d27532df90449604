/*
 * Passes an article id straight to the repository's getNewsArticle.
 */
package app.news.usecase

import app.contactus.repository.NewsRepository

class NewsFeedUseCase(
    private val repository: NewsRepository,
) {
    fun observeNews(id: Int) = repository.getNewsArticle(id)
}
