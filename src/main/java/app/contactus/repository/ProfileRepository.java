package app.contactus.repository;

import kotlin.coroutines.Continuation;

import navigation.NavigationRequest;

public interface ProfileRepository {
    Object getProfile(Continuation continuation);

    /**
     * Suspending update driven by the given request object.
     */
    Object updateProfile(NavigationRequest profileEntity, Continuation continuation);
}
