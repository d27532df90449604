/*
 * Applies Kotlin-style default arguments to KidsService.getKidsCheckoutList. A bitmask marks which
 * arguments the caller omitted; omitted ones get their default before the call is forwarded
 * unchanged.
 */
package app.di4;

import br.com.velrerix.data.network.service.KidsService;

import kotlin.coroutines.Continuation;

public abstract class KidsCheckoutDefaults {
    public static Object getKidsCheckoutListWithDefaults(KidsService kidsService, Integer iArea, Integer iCity, String itoken, String istatus, String value, Continuation continuation, int defaultsMask, Object superMarker) {
        // A non-null marker signals a super call, which this helper rejects.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getKidsCheckoutList");
        }
        // Bit 8 is the fourth parameter, istatus; mask 8 or 9 replaces it with "active", while
        // mask 0 passes it through as given.
        if ((defaultsMask & 8) != 0) {
            istatus = "active";
        }
        return kidsService.getKidsCheckoutList(iArea, iCity, itoken, istatus, value, continuation);
    }
}
