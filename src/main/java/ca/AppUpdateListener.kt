/*
 * Runs one blocking sync: it fetches the configuration, copies its four settings into a
 * FeelingConfigurationEntity, and inserts that through the DAO.
 */
package ca

import app.feeling.FeelingConfigurationEntity
import br.com.velrerix.data.data_sources.feeling.FeelingRemoteDataSource
import feeling.history.repository.CalroTroDao
import kotlinx.coroutines.runBlocking

/**
 * Brings the church's feeling configuration from the backend into the local table that the
 * notification schedulers read. Blocking, for the worker's thread; a failed call throws.
 */
class AppUpdateListener(
    private val remoteDataSource: FeelingRemoteDataSource,
    private val calroTroDao: CalroTroDao,
) {
    /**
     * runBlocking holds the calling thread until both suspend calls finish, so calling it from the
     * main thread freezes the UI.
     */
    fun sync() = runBlocking {
        val configuration = remoteDataSource.getFeelingConfiguration()
        // Every sync writes under id 1 and stamps the device's current time as the configuration
        // date.
        calroTroDao.insertConfiguration(
            FeelingConfigurationEntity(
                id = 1,
                feelingModuleEnabled = configuration.hasFeelingNotification,
                notificationFrequency = configuration.notificationFrequency,
                putInBlacklistAfter = configuration.putInBlacklistAfter,
                sendRecoveryMessageAfter = configuration.sendRecoveryMessageAfter,
                lastFeelingConfigurationDate = System.currentTimeMillis(),
            ),
        )
    }
}
