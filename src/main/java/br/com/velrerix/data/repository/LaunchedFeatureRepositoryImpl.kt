/*
 * Each method returns a cold flow that fetches when collected and emits the data source's answer
 * as Any. safeEmit turns HTTP failures into an IOException carrying the server's body for the
 * collector's catch.
 */
package br.com.velrerix.data.repository

import app.contactus.repository.MemberRepository
import br.com.velrerix.data.data_sources.launched_feature.LaunchedFeatureRemoteDataSourceImpl
import br.com.velrerix.data.network.util.safeEmit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The launched features: one by its id, or those whose text matches a query.
 */
class LaunchedFeatureRepositoryImpl(
    private val dataSource: LaunchedFeatureRemoteDataSourceImpl,
) : MemberRepository {
    override fun getLaunchedFeature(id: Int): Flow<Any> = flow {
        safeEmit { emit(dataSource.getLaunchedFeature(id)) }
    }

    /**
     * A null query goes to the data source as null.
     */
    override fun getLaunchedFeatures(query: String?): Flow<Any> = flow {
        safeEmit { emit(dataSource.getLaunchedFeatures(query)) }
    }
}
