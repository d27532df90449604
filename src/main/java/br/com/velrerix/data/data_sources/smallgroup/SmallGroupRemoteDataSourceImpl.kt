/*
 * Each call to the small-group service is checked with isSuccessful, and any non-2xx status throws
 * HttpException. Every method except disassociation then returns the non-null body.
 */
package br.com.velrerix.data.data_sources.smallgroup

import br.com.velrerix.data.network.model.smallgroup.AssociateSmallGroupRequest
import br.com.velrerix.data.network.service.SmallGroupService
import retrofit2.HttpException

internal class SmallGroupRemoteDataSourceImpl(private val service: SmallGroupService) : SmallGroupRemoteDataSource {
    override suspend fun getMySmallGroups(page: Int, pageSize: Int, includeAll: Boolean) =
        service.getMySmallGroups(page, pageSize, includeAll).let {
            if (!it.isSuccessful) throw HttpException(it)
            // A successful response with a null body makes !! throw NullPointerException, never a
            // null result.
            it.body()!!
        }

    override suspend fun getAvailableSmallGroups(page: Int, pageSize: Int) =
        service.getAvailableSmallGroups(page, pageSize).let {
            if (!it.isSuccessful) throw HttpException(it)
            it.body()!!
        }

    override suspend fun associateSmallGroup(request: AssociateSmallGroupRequest) =
        service.associateSmallGroup(request).let {
            if (!it.isSuccessful) throw HttpException(it)
            it.body()!!
        }

    /**
     * The body is never read, so an empty successful response, such as a 204, completes normally
     * with Unit.
     */
    override suspend fun disassociateSmallGroup(smallGroupId: Long) {
        service.disassociateSmallGroup(smallGroupId).let {
            if (!it.isSuccessful) throw HttpException(it)
        }
    }

    /**
     * The query is passed to the service unchanged, including when it is null.
     */
    override suspend fun getSmallGroups(page: Int, pageSize: Int, query: String?) =
        service.getSmallGroups(page, pageSize, query).let {
            if (!it.isSuccessful) throw HttpException(it)
            it.body()!!
        }
}
