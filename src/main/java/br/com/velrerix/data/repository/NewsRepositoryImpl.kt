/*
 * Serves news by fetching from the remote data source and converting the responses through
 * injected mappers. The article detail is exposed as a cold Flow. Its fetch runs on the IO
 * dispatcher each time the flow is collected. The paged list and the categories are one-shot
 * suspend calls, and each wraps its mapped output in Result.Success inside executeNetworkCall.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.news.NewsRemoteDataSource
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.data.network.util.executeNetworkCall
import br.com.velrerix.models.News
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import newsmapper.NewsCategoryToCategoryTypeMapper
import app.mapping.page.PagedListResponseMapper
import app.contactus.repository.NewsRepository

class NewsRepositoryImpl(
    private val newsRemoteDataSource: NewsRemoteDataSource,
    private val pagedListResponseToPagedListMapper: PagedListResponseMapper<News, News>,
    private val newsCategoryToCategoryTypeMapper: NewsCategoryToCategoryTypeMapper
) : NewsRepository {
    /**
     * Nothing is fetched until collection. flowOn moves only the upstream block, the fetch and the
     * emit, onto Dispatchers.IO, and the collector keeps its own context.
     */
    override fun getNewsArticle(newsId: Int): Flow<News> = flow {
        safeApiCall {
            emit(
                newsRemoteDataSource.getNewsDetail(newsId)
            )
        }
    }.flowOn(Dispatchers.IO)

    override suspend fun getNews(bundleId: String, offset: Long, category: Long?) =
        executeNetworkCall {
            Result.Success(
                pagedListResponseToPagedListMapper.map(
                    newsRemoteDataSource.getNews(bundleId, offset, category)
                )
            )
        }

    override suspend fun getNewsCategories() = executeNetworkCall {
        Result.Success(
            newsCategoryToCategoryTypeMapper.map(
                newsRemoteDataSource.getNewsCategories().objects
            )
        )
    }
}
