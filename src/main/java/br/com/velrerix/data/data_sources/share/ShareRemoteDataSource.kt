/*
 * Declares one suspend call that posts a share request and gets back the server's share answer.
 */
package br.com.velrerix.data.data_sources.share

import br.com.velrerix.data.network.model.share.ShareContentRequest
import br.com.velrerix.data.network.model.share.ShareContentResponse

interface ShareRemoteDataSource {
    suspend fun postShare(request: ShareContentRequest): ShareContentResponse
}
