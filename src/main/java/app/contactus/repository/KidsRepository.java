package app.contactus.repository;

import br.com.velrerix.domain.model.kids.Guardian;
import br.com.velrerix.domain.model.kids.Kid;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import br.com.velrerix.domain.model.kids.Reservation;
import checkin.CheckInRequest;
import payload.CheckoutPayload;

/**
 * Every call returns a Flow that runs only when collected.
 */
public interface KidsRepository {

    Flow updateKid(Kid kid);

    /**
     * kidId is nullable here.
     */
    Flow deleteKid(Integer kidId);

    Flow getKidsByCode(String code);

    /**
     * The guardian object and its id are passed separately.
     */
    Flow updateGuardian(Guardian guardian, int guardianId);

    Flow searchKids(CheckInRequest searchRequest);

    Flow getCheckoutKids(int page, int size, String code);

    Flow deleteGuardian(Guardian guardian, int guardianId);

    Flow getGuardianKids(Guardian guardian, int eventId);

    /**
     * Removal is keyed by check-in codes; checkout is keyed by kid ids.
     */
    Flow removeKids(List<Integer> checkinCodes);

    Flow createGuardian(Guardian guardian);

    Flow createKid(Kid kid);

    Flow getCheckinHistory(int familyId, int eventId);

    /**
     * Despite its name, guardianId is a list.
     */
    Flow checkinKids(List<Reservation> guardianId);

    Flow getCheckoutOptions();

    Flow getCheckinsByDate(int page, int size, String session);

    Flow checkoutKids(List<CheckoutPayload> kidId);
}
