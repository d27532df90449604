package app.contactus.repository;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import account.DeleteAccountReason;
import app.account.model.DeleteAccountPayload;
import paging.PagedList;
import settings.SettingsMenuEntity;

public interface CityRepository {

    Flow<PagedList<DeleteAccountReason>> getCityById(int cityId);

    /**
     * Search takes a DeleteAccountPayload as its criteria.
     */
    Flow<?> searchCities(DeleteAccountPayload stateCityEntity);

    /**
     * Synchronous, and needs a Context to read the assets.
     */
    List<SettingsMenuEntity> loadCitiesFromAssets(Context context);
}
