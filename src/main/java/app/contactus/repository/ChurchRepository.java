/*
 * Declares suspending home-screen lookups; only getProHome takes an argument, the count of latest
 * preaches.
 */
package app.contactus.repository;

import kotlin.coroutines.Continuation;

public interface ChurchRepository {
    Object getProHome(int totalLatestPreaches, Continuation continuation);

    Object getStarterHome(Continuation continuation);

    Object getHomeShortcuts(Continuation continuation);
}
