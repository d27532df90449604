/*
 * Implements SettingsRemoteDataSource over SettingsService. It reads the delete-account reasons
 * for a group and sends the delete-account request, throwing HttpException on any non-2xx status.
 */
package br.com.velrerix.data.data_sources.settings

import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.service.SettingsService
import retrofit2.HttpException

/**
 * Non-2xx responses become HttpException.
 */
class SettingsMenuRemoteDataSourceImpl(private val settingsService: SettingsService) : SettingsRemoteDataSource {
    override suspend fun getDeleteAccountReasons(group: Int) = settingsService.getDeleteAccountReasons(group).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
        // A 2xx with no body throws NullPointerException here.
        response.body()!!
    }

    /**
     * The lambda ends on the if, so the function returns Unit as the interface declares. The body
     * of a success is never read.
     */
    override suspend fun deleteUserAccount(request: DeleteAccountPayloadRequest) = settingsService.deleteUserAccount(request).let { response ->
        if (!response.isSuccessful) throw HttpException(response)
    }
}
