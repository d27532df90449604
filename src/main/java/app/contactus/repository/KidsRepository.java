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

    Flow patchKid(Kid kid);

    /**
     * kidId is nullable here.
     */
    Flow getKidDetail(Integer kidId);

    Flow getKidAvailableClassrooms(String date);

    /**
     * Takes the guardian and, separately, the id of the kid whose main guardian it becomes.
     */
    Flow defineMainGuardian(Guardian guardian, int kidId);

    Flow createCheckIn(CheckInRequest checkInRequest);

    Flow getKidsCheckoutList(int limit, int offset, String date);

    Flow deleteGuardian(Guardian guardian, int kidId);

    Flow createGuardian(Guardian guardian, int kidId);

    /**
     * Cancellation is keyed by reservation ids; a checkout names each kid and its check-in.
     */
    Flow cancelKidsReservation(List<Integer> reservationIds);

    Flow patchGuardian(Guardian guardian);

    Flow createKid(Kid kid);

    Flow getKidsList(int limit, int offset);

    Flow createReservation(List<Reservation> reservations);

    Flow getKidsConfig();

    Flow getKidsReservationList(int limit, int offset, String date);

    Flow createCheckout(List<CheckoutPayload> checkouts);
}
