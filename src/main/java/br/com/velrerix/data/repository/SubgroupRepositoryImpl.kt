/*
 * Fetches a subgroup by code through GroupService and reduces the HTTP response to a Result
 * holding the first mapped object, or a generic error otherwise.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.network.util.executeNetworkCall
import app.mapping.EntityMapper
import app.contactus.repository.PasswordRepository
import app.subgroup.model.Subgroup
import br.com.velrerix.data.network.model.subgroup.SubgroupResponse

internal class SubgroupRepositoryImpl(
    private val service: GroupService,
    private val mapperPagedSubgroup: EntityMapper<SubgroupResponse, Subgroup>
) : PasswordRepository {

    /**
     * A null code is passed to the service unchanged.
     */
    override suspend fun getSubgroupByCode(code: String?) =
        executeNetworkCall {
            val response = service.getSubgroupByCode(code)

            // All three must hold: a 2xx status, a non-null body and a non-empty objects list, so
            // a 200 with an empty list still gives the error.
            if (response.isSuccessful && response.body() != null && response.body()
                    ?.objects.isNullOrEmpty().not()
            ) {
                // Only the first object is mapped and any others are dropped.
                return@executeNetworkCall Result.Success(
                    mapperPagedSubgroup.map(
                        response.body()!!.objects.first()
                    ) as Subgroup
                )
            } else {
                // Failed status, null body and empty list all become GENERIC, so callers cannot
                // tell them apart.
                return@executeNetworkCall Result.Error(Result.Error.Type.GENERIC)
            }
        }
}
