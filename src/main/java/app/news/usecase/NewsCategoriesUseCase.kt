/*
 * Returns the repository's news categories through a suspend call.
 */
package app.news.usecase

import app.contactus.repository.NewsRepository

class NewsCategoriesUseCase(private val repository: NewsRepository) {
    suspend fun fetchCategories() = repository.getNewsCategories()
}
