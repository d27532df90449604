/*
 * Fetches the institutional menu pages from GeneralService and turns the HTTP response into a
 * Result. getMenuPages runs the private request inside executeNetworkCall.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.executeNetworkCall
import app.contactus.repository.DeviceRepository

class InstitutionalPageRepositoryImpl(
    private val generalService: GeneralService,
) : DeviceRepository {
    /**
     * Exceptions from the request are handled by executeNetworkCall.
     */
    override suspend fun getMenuPages(): Result<List<InstitutionalPageGroupMenu>> = executeNetworkCall {
        requestMenuPages()
    }

    private suspend fun requestMenuPages(): Result<List<InstitutionalPageGroupMenu>> = generalService.getMenuPages().run {
        val response = this.body()

        // Success requires both a successful status and a non-null body. A missing objects list
        // becomes an empty list, and every other case becomes a generic error.
        if (this.isSuccessful && response != null) Result.Success(response.objects.orEmpty())
        else Result.Error(Result.Error.Type.GENERIC)
    }
}
