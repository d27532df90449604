/*
 * Clears the session's stored subgroup and nothing else in the session.
 */
package cache

import session.SessionManager

/**
 * Drops the cached subgroup, so the next SubgroupChangedEvent fetches it again.
 */
object CacheCleaner {

    fun clean() {
        SessionManager.getInstance().subGroup = null
    }
}
