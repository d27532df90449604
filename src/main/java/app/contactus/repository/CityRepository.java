package app.contactus.repository;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import account.DeleteAccountReason;
import app.account.model.DeleteAccountPayload;
import paging.PagedList;
import settings.SettingsMenuEntity;

public interface CityRepository {

    Flow<PagedList<DeleteAccountReason>> getDeleteAccountReasons(int group);

    /**
     * Deletes the user's account; the DeleteAccountPayload carries the reason chosen for it.
     */
    Flow<?> deleteUserAccount(DeleteAccountPayload deleteAccountPayload);

    /**
     * Synchronous, and needs a Context to read the assets.
     */
    List<SettingsMenuEntity> loadSettingsMenu(Context context);
}
