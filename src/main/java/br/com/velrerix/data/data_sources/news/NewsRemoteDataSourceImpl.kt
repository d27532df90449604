/*
 * Calls NewsService and unwraps every response through one private helper, so all three calls fail
 * in the same way.
 */
package br.com.velrerix.data.data_sources.news

import br.com.velrerix.data.network.service.NewsService
import retrofit2.HttpException
import retrofit2.Response

/**
 * A failed call or an empty body throws HttpException; the repository turns it into a Result.
 */
class NewsRemoteDataSourceImpl(private val service: NewsService) : NewsRemoteDataSource {
    override suspend fun getNews(bundleId: String, offset: Long, category: Long?) =
        service.getNews(bundleId, offset, category).bodyOrThrow()

    override suspend fun getNewsDetail(newsId: Int) = service.getNewsDetail(newsId).bodyOrThrow()

    override suspend fun getNewsCategories() = service.getNewsCategories().bodyOrThrow()

    /**
     * takeIf keeps the body only on a 2xx status. A failed status and a null body both reach the
     * throw, so an empty success also becomes HttpException.
     */
    private fun <T> Response<T>.bodyOrThrow(): T = body()?.takeIf { isSuccessful } ?: throw HttpException(this)
}
