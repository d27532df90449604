/*
 * Declares the news calls: a paged list for a bundle, one news item by id, and the categories.
 */
package br.com.velrerix.data.data_sources.news

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.models.BaseListResponse
import br.com.velrerix.models.News
import br.com.velrerix.models.NewsCategory

interface NewsRemoteDataSource {
    suspend fun getNews(bundleId: String, offset: Long, category: Long?): PagedListResponse<News>

    suspend fun getNewsDetail(newsId: Int): News

    /**
     * Categories come in a BaseListResponse, not a PagedListResponse.
     */
    suspend fun getNewsCategories(): BaseListResponse<NewsCategory>
}
