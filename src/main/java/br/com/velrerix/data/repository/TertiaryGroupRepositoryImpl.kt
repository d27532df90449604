/*
 * Fetches tertiary group searches, details and plan status from the group service, with each call
 * wrapped in executeNetworkCall and turned into a Result. Every method counts a response as
 * success only when it is successful and has a body, then maps that body or passes it through. Any
 * other response becomes a generic error, and the status code is dropped.
 */
package br.com.velrerix.data.repository

import app.contactus.repository.VisitorRepository
import app.mapping.EntityMapper
import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.service.GroupService
import br.com.velrerix.data.network.util.executeNetworkCall
import app.mapping.page.PagedListResponseMapper
import paging.PagedList
import br.com.velrerix.data.network.model.tertiarygroup.TertiaryGroupSearchResponse
import br.com.velrerix.domain.model.tertiarygroup.TertiaryGroupSearch

class TertiaryGroupRepositoryImpl(
    private val groupService: GroupService,
    private val tertiaryGroupSearchPagedMapper: PagedListResponseMapper<TertiaryGroupSearchResponse, TertiaryGroupSearch>,
    private val tertiaryGroupMapper: EntityMapper<Any?, Any?>,
    private val planMapper: EntityMapper<Any?, Any?>,
) : VisitorRepository {
    override suspend fun searchTertiaryGroups(
        query: String,
        subgroupId: Int,
        offset: Long,
    ): Any =
        executeNetworkCall {
            val response = groupService.getTertiaryGroupsSearch(query, subgroupId, offset)
            if (response.isSuccessful && response.body() != null) {
                // The paged mapper's output is cast to PagedList, and the cast fails if the mapper
                // returns another type.
                Result.Success(tertiaryGroupSearchPagedMapper.map(response.body()!!) as PagedList<*>)
            } else {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }

    suspend fun retrieveOldTertiaryGroupBy(id: Long): Result<*> =
        executeNetworkCall {
            val response = groupService.getOldTertiaryGroupBy(id)
            if (response.isSuccessful && response.body() != null) {
                // Unlike the other lookups, the old group body is returned unmapped.
                Result.Success(response.body()!!)
            } else {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }

    suspend fun retrieveTertiaryGroupBy(id: Long): Result<*> =
        executeNetworkCall {
            val response = groupService.getTertiaryGroupBy(id)
            if (response.isSuccessful && response.body() != null) {
                // This is the same id lookup as above, except that the body goes through the group
                // mapper.
                Result.Success(tertiaryGroupMapper.map(response.body()!!))
            } else {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }

    suspend fun retrieveTertiaryGroupPlanStatus(tertiaryGroupId: Long): Result<*> =
        executeNetworkCall {
            val response = groupService.getTertiaryGroupPlanStatus(tertiaryGroupId)
            if (response.isSuccessful && response.body() != null) {
                // Plan status has its own mapper, and the id passed is the group's id, not a plan
                // id.
                Result.Success(planMapper.map(response.body()!!))
            } else {
                Result.Error(Result.Error.Type.GENERIC)
            }
        }
}
