/*
 * Turns the remote data source's small-group operations into cold flows that each emit one value.
 * Calling a method only builds the flow: the request runs when a collector collects it, and runs
 * again on each new collection. Paged responses go through toPagedList, which maps each item to a
 * SmallGroup or a SmallGroupMembership. Join maps its single response, and leave emits Unit once
 * the disassociation returns. The only shared state is the injected data source, and the methods
 * need no particular call order.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.smallgroup.SmallGroupRemoteDataSource
import br.com.velrerix.data.network.model.smallgroup.AssociateSmallGroupRequest
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.domain.model.smallgroup.SmallGroupContentOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mapper.toSmallGroup
import mapper.toSmallGroupMembership
import app.smallgroup.membership.SmallGroupMembership
import app.mapping.page.toPagedList
import paging.PagedList
import app.contactus.repository.SmallGroupRepository

/**
 * Small group repository backed by the remote data source; every call runs
 * inside [safeApiCall] and emits the mapped result into the returned flow.
 */
class SmallGroupRepositoryImpl(
    private val smallGroupRemoteDataSource: SmallGroupRemoteDataSource,
) : SmallGroupRepository {
    override fun leaveSmallGroup(
        id: Long,
    ): Flow<Unit> =
        flow {
            // Both the call and the emit run inside safeApiCall, so an exception thrown by a
            // downstream collector during emit passes through it too.
            safeApiCall {
                smallGroupRemoteDataSource.disassociateSmallGroup(id)
                // Unit is emitted only after disassociateSmallGroup returns, so a collector sees
                // completion only once the request has finished.
                emit(Unit)
            }
        }

    override fun getSmallGroups(
        limit: Int,
        offset: Int,
        hasContentOf: SmallGroupContentOf?,
    ): Flow<PagedList<SmallGroup>> =
        flow {
            safeApiCall {
                smallGroupRemoteDataSource.getSmallGroups(
                    limit = limit,
                    offset = offset,
                    hasContentOf = hasContentOf?.title,
                ).toPagedList { it.toSmallGroup() }.also { emit(it) }
            }
        }

    override fun joinSmallGroup(
        basicUserResourceUri: String,
        smallGroupResourceUri: String,
    ): Flow<SmallGroupMembership> =
        flow {
            safeApiCall {
                // Both resource URIs go into one AssociateSmallGroupRequest as user and
                // smallGroup, and the single response becomes one membership.
                smallGroupRemoteDataSource.associateSmallGroup(
                    AssociateSmallGroupRequest(
                        user = basicUserResourceUri,
                        smallGroup = smallGroupResourceUri,
                    ),
                ).toSmallGroupMembership().also { emit(it) }
            }
        }

    override fun getMySmallGroups(
        limit: Int,
        offset: Int,
        approved: Boolean,
    ): Flow<PagedList<SmallGroupMembership>> =
        flow {
            safeApiCall {
                smallGroupRemoteDataSource.getMySmallGroups(
                    limit = limit,
                    offset = offset,
                    approved = approved,
                ).toPagedList { it.toSmallGroupMembership() }.also { emit(it) }
            }
        }

    override fun getAvailableSmallGroups(
        limit: Int,
        offset: Int,
    ): Flow<PagedList<SmallGroup>> =
        flow {
            safeApiCall {
                // Unlike getSmallGroups, this request takes no content filter, only limit and
                // offset.
                smallGroupRemoteDataSource.getAvailableSmallGroups(
                    limit = limit,
                    offset = offset,
                ).toPagedList { it.toSmallGroup() }.also { emit(it) }
            }
        }
}
