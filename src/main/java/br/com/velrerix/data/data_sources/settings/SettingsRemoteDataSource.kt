/*
 * Declares the delete-account calls: the paged reasons for a group, and the deletion itself.
 */
package br.com.velrerix.data.data_sources.settings

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse

interface SettingsRemoteDataSource {
    suspend fun getDeleteAccountReasons(group: Int): PagedListResponse<DeleteAccountReasonResponse>

    /**
     * Returns nothing, so completing without an exception is the only sign of success.
     */
    suspend fun deleteUserAccount(request: DeleteAccountPayloadRequest): Unit
}
