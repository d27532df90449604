/*
 * Declares account operations in two styles: Kotlin suspending calls that take a Continuation and
 * return Object, and calls that return an untyped Flow. Nothing here holds state or requires a
 * call order.
 */
package app.contactus.repository;

import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import photo.PhotoData;

public interface AccountRepository {
    Object setWasUserValidated(int userId, boolean wasUserValidated, Continuation continuation);

    /**
     * migrateAccount and requestEmailRedefinitionToken take the same request type.
     */
    Flow migrateAccount(MigrateAccountRequest request);

    Flow changeEmail(String email);

    Object updateUserAvatar(int userId, PhotoData photoData, Continuation continuation);

    Flow unblockUser(String token);

    Flow validateToken(String token);

    /**
     * userId is a long here, while the other user ids in this interface are int.
     */
    Flow updateBasicUser(long userId, UpdateBasicUserPersonRequest request);

    Flow requestEmailRedefinitionToken(MigrateAccountRequest migrateAccountRequest);

    Object unlinkUser(int userId, Continuation continuation);
}
