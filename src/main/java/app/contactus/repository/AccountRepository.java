package app.contactus.repository;

import br.com.velrerix.data.network.model.migrate_account.MigrateAccountRequest;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import photo.PhotoData;

/**
 * Mixes suspending calls (Object with Continuation) and Flow-returning calls. Suspending ones
 * complete once; Flow ones run when collected.
 */
public interface AccountRepository {
    Object setUserActive(int userId, boolean active, Continuation continuation);

    /**
     * Two migration entry points take the same request type.
     */
    Flow migrateAccount(MigrateAccountRequest request);

    Flow getUserByEmail(String email);

    /**
     * userId is an int here but a long in updateBasicUser.
     */
    Object updateUserAvatar(int userId, PhotoData photoData, Continuation continuation);

    Flow getUserByCpf(String cpf);

    Flow getUserByPhone(String phone);

    Flow updateBasicUser(long userId, UpdateBasicUserPersonRequest request);

    Flow migrateAccountLegacy(MigrateAccountRequest accountMigrationEntity);

    Object unlinkUser(int userId, Continuation continuation);
}
