/*
 * Syncs the feeling configuration, stores its on/off flag in the session, and emits it.
 */
package feeling

import ca.AppUpdateListener
import feeling.history.repository.CalroTroDao
import feelingmodel.FeelingGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import session.SessionManager

/**
 * At start: brings the church's feeling configuration into the local table the notification
 * schedulers read, then hands it on.
 */
class HomeUseCase(
    private val feelingSync: AppUpdateListener,
    private val calroTroDao: CalroTroDao,
) {
    /**
     * Cold flow on the IO dispatcher: each collection syncs again.
     */
    operator fun invoke(): Flow<FeelingGroup> = flow {
        // sync runs before the read so the DAO holds the backend's latest. If it throws, the flow
        // fails and nothing is stored or emitted.
        feelingSync.sync()
        val configuration = calroTroDao.configuration
        // A missing configuration counts as disabled.
        val enabled = configuration?.feelingModuleEnabled == true
        // The profile tab shows its feeling button by this flag.
        SessionManager.getInstance().putBoolean("FEELING_MODULE_ENABLED", enabled)
        // The frequency is null when there is no configuration.
        emit(FeelingGroup(enabled, configuration?.notificationFrequency))
    }.flowOn(Dispatchers.IO)
}
