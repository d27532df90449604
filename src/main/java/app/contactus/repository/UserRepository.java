package app.contactus.repository;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import contestation.Contestation;

public interface UserRepository {
    /**
     * Fields are passed as an untyped HashMap.
     */
    Object updateMemberProfile(String memberId, HashMap fields, Continuation continuation);

    Object updateUserSettings(Contestation anonymousPartyEntity, Continuation continuation);

    /**
     * Looks up a profile by a URL identifier string.
     */
    Object getMemberProfile(String urlIdentifier, Continuation continuation);
}
