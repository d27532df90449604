package app.contactus.repository;

import kotlin.coroutines.Continuation;

import navigation.NavigationRequest;

public interface ProfileRepository {
    Object getDonationTypes(Continuation continuation);

    /**
     * Suspending; sends the donation the given request describes.
     */
    Object donate(NavigationRequest request, Continuation continuation);
}
