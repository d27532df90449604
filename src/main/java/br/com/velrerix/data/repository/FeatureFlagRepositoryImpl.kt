/*
 * Maps the remote flags with FeatureFlagMapper and emits them from a cold flow.
 */
package br.com.velrerix.data.repository

import app.contactus.repository.SessionRepository
import br.com.velrerix.data.data_sources.featureflag.FeatureFlagRemoteDatasourceImpl
import featureflag.FeatureFlagMapper
import kotlinx.coroutines.flow.flow

/**
 * Emits the church's feature flags once; a failed call reaches the collector as the exception.
 */
class FeatureFlagRepositoryImpl(
    private val remoteDataSource: FeatureFlagRemoteDatasourceImpl,
    private val mapper: FeatureFlagMapper,
) : SessionRepository {
    /**
     * Calling this only builds the flow; the remote call runs when the flow is collected, once for
     * each collection.
     */
    override suspend fun getFeatureFlags() = flow { emit(mapper.map(remoteDataSource.getFeatureFlags())) }
}
