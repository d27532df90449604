package app.contactus.repository;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import account.DeleteAccountPayload;

public interface CityRepository {

    Flow getCityById(int cityId);

    /**
     * Search takes a DeleteAccountPayload as its criteria.
     */
    Flow searchCities(DeleteAccountPayload stateCityEntity);

    /**
     * Synchronous, and needs a Context to read the assets.
     */
    List loadCitiesFromAssets(Context context);
}
