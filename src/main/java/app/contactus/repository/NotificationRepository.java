package app.contactus.repository;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface NotificationRepository {
    /**
     * Takes the ids of the terms of use to accept.
     */
    Flow acceptTermsOfUse(List<Long> termIds);

    Flow getTermsOfUse(boolean forceRequest);
}
