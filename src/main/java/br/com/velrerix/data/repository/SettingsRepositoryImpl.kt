/*
 * Implements CityRepository by reading the settings menu from a local source and handling account
 * deletion through a remote source, with injected mappers converting between network models and
 * domain types. The menu is mapped synchronously, while both remote operations return cold flows
 * that run on Dispatchers.IO only when collected.
 */
package br.com.velrerix.data.repository

import android.content.Context
import br.com.velrerix.data.data_sources.settings.SettingsLocalDataSource
import br.com.velrerix.data.data_sources.settings.SettingsRemoteDataSource
import br.com.velrerix.data.network.util.safeEmit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapping.EntityMapper
import app.mapping.NullableListMapper
import app.mapping.page.PagedListResponseMapper
import app.contactus.repository.CityRepository
import account.DeleteAccountReason
import app.account.model.DeleteAccountPayload
import br.com.velrerix.data.network.model.settings.DeleteAccountPayloadRequest
import br.com.velrerix.data.network.model.settings.DeleteAccountReasonResponse
import br.com.velrerix.data.network.model.settings.SettingsMenuItemResponse
import settings.SettingsMenuEntity

internal class SettingsRepositoryImpl(
    private val localDataSource: SettingsLocalDataSource,
    private val remoteDataSource: SettingsRemoteDataSource,
    private val settingsMenuItemResponseToEntityMapper: NullableListMapper<SettingsMenuItemResponse, SettingsMenuEntity>,
    private val deleteAccountPayloadToRequestMapper: EntityMapper<DeleteAccountPayload, DeleteAccountPayloadRequest>,
    private val deleteAccountReasonResponsePagedListToEntityMapper: PagedListResponseMapper<DeleteAccountReasonResponse, DeleteAccountReason>
) : CityRepository {

    /**
     * Runs on the caller's thread with no flow or dispatcher switch, and the local list goes to
     * the nullable-list mapper unchanged.
     */
    override fun loadSettingsMenu(context: Context) =
        settingsMenuItemResponseToEntityMapper.map(
            localDataSource.loadSettingsMenu(context)
        )

    override fun getDeleteAccountReasons(group: Int) =
        flow {
            // Nothing here catches a failure from the request or the mapper, so it reaches the
            // collector, and each collection repeats the request.
            val response = remoteDataSource.getDeleteAccountReasons(group)
            emit(deleteAccountReasonResponsePagedListToEntityMapper.map(response))
        }.flowOn(Dispatchers.IO)


    /**
     * The payload is mapped when this method is called, not when the flow is collected, so a
     * mapping failure surfaces here.
     */
    override fun deleteUserAccount(deleteAccountPayload: DeleteAccountPayload) =
        deleteAccountPayloadToRequestMapper.map(deleteAccountPayload).let { request ->
            flow {
                // Unlike the reasons flow, this emission goes through safeEmit, and the remote
                // result is emitted without mapping.
                safeEmit {
                    emit(
                        remoteDataSource.deleteUserAccount(request)
                    )
                }
            }.flowOn(Dispatchers.IO)
        }
}
