/*
 * Listens for EventBus events on background threads to refresh the session's subgroup and to clear
 * caches. On a subgroup change, it fetches subgroups from the API when none is stored or the
 * stored time is over two hours old. It keeps the first subgroup returned, then runs the supplied
 * initializer if the session has a subgroup. A sync event only cleans the cache.
 */
package subgroup.sync

import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.SubGroup
import cache.CacheCleaner
import core.LogTag
import session.SessionManager
import events.SubgroupChangedEvent
import events.SubgroupSyncEvent
import network.ServiceFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.util.Calendar
import java.util.concurrent.TimeUnit

class SubGroupCacheSync(private val initializeComponents: () -> Unit) {

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onEventAsync(event: SubgroupChangedEvent?) {
        val sessionManager = SessionManager.getInstance()
        val subGroup: SubGroup? = sessionManager.subGroup
        val lastTime = sessionManager.getLong("PREFERENCES_SUBGROUP_LAST_TIME_CACHE")
        // For example, a lastTime 3 hours back gives a difference above 7,200,000 ms, so the
        // subgroup is fetched again even when one is stored.
        val outdated =
            Calendar.getInstance().timeInMillis - lastTime > TimeUnit.HOURS.toMillis(2)
        if (subGroup == null || outdated) {
            val service = ServiceFactory.create(VelreRixApi::class.java)
            try {
                // execute() blocks, and ASYNC delivery runs it off the posting thread.
                val response = service.getSubgroup(sessionManager.appId).execute()
                if (response.isSuccessful && response.body() != null) {
                    val listSubGroup = response.body()?.objects
                    // A null or empty list leaves the stored subgroup as it was.
                    if (!listSubGroup.isNullOrEmpty()) {
                        sessionManager.subGroup = listSubGroup[0]
                    }
                }
            } catch (e: Exception) {
                // After a failure is logged, the check below still runs, so a subgroup stored
                // earlier still triggers initialization.
                Timber.tag(TAG).e(e, "Error when getting subgroup by App id [" + sessionManager.appId + "]")
            }
        }

        // Reads the session again rather than the local value, so a subgroup fetched just now
        // counts.
        if (sessionManager.subGroup != null) {
            initializeComponents.invoke()
        }
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onEventAsync(event: SubgroupSyncEvent?) {
        try {
            CacheCleaner.clean()
        } catch (e: Exception) {
            //Precisa engolir a Exception
        }
    }

    companion object {
        private val TAG = LogTag.tagFor(SubGroupCacheSync::class.java)
    }
}
