/*
 * Turns a Retrofit response from the share service into its body, throwing HttpException for any
 * non-2xx status.
 */
package br.com.velrerix.data.data_sources.share

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.service.ShareService
import retrofit2.HttpException

internal class ShareRemoteDataSourceImpl(private val service: ShareService) : ShareRemoteDataSource {
    override suspend fun postShare(request: ShareContentRequest) =
        service.postShare(request).let {
            if (!it.isSuccessful) throw HttpException(it)
            // A successful response with a null body makes !! throw NullPointerException.
            it.body()!!
        }
}
