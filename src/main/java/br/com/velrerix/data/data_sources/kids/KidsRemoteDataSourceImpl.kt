/*
 * Implements the kids calls over KidsService. Each call forwards its arguments, fills fixed values
 * for service parameters this interface does not expose, and unwraps the Response with
 * bodyOrThrow. Only cancelKidsReservation skips the body and checks the status alone.
 */
package br.com.velrerix.data.data_sources.kids

import br.com.velrerix.data.network.model.kids.CancelKidReservationRequest
import br.com.velrerix.data.network.model.kids.CheckInRequest
import br.com.velrerix.data.network.model.kids.CheckRequest
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.KidRequest
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest
import br.com.velrerix.data.network.model.kids.RelativesRequest
import br.com.velrerix.data.network.model.kids.ReservationRequest
import br.com.velrerix.data.network.service.KidsService
import retrofit2.HttpException
import retrofit2.Response

/**
 * A non-2xx status becomes HttpException. A patch takes the id from its body.
 */
class KidsRemoteDataSourceImpl(private val service: KidsService) : KidsRemoteDataSource {

    /**
     * A non-2xx answer throws HttpException holding the response; a 2xx answer with no body throws
     * NullPointerException from !!.
     */
    private fun <T> Response<T>.bodyOrThrow(): T {
        if (!isSuccessful) throw HttpException(this)
        return body()!!
    }

    /**
     * The service's third argument is null from here.
     */
    override suspend fun getKidsList(limit: Int, offset: Int) = service.getKids(limit, offset, null).bodyOrThrow()

    override suspend fun getKidAvailableClassrooms(date: String) =
        service.getKidAvailableClassrooms(date, null).bodyOrThrow()

    /**
     * Sends null and true as the service's extra arguments; a null id is forwarded as is.
     */
    override suspend fun getKidDetail(id: Int?) = service.getKidDetail(id, null, true).bodyOrThrow()

    override suspend fun createKid(request: KidRequest?) = service.createKid(request).bodyOrThrow()

    /**
     * The path id comes from the request; a null request, or one with a null id, sends 0 along
     * with that body.
     */
    override suspend fun patchKid(request: KidRequest?) = service.patchKid(request?.id ?: 0, request).bodyOrThrow()

    override suspend fun getKidsConfig() = service.getKidsConfig().bodyOrThrow()

    override suspend fun createGuardian(kidId: Int, request: RelativesRequest?) =
        service.createGuardian(kidId, request).bodyOrThrow()

    override suspend fun defineMainGuardian(kidId: Int, request: RelativesChangeRequest?) =
        service.defineMainGuardian(kidId, request).bodyOrThrow()

    /**
     * Same rule as patchKid: the guardian id is read from the body, and is 0 when absent.
     */
    override suspend fun patchGuardian(request: GuardianRequest?) =
        service.patchGuardian(request?.id ?: 0, request).bodyOrThrow()

    override suspend fun deleteGuardian(kidId: Int, request: RelativesChangeRequest?) =
        service.deleteGuardian(kidId, request).bodyOrThrow()

    override suspend fun createReservation(request: List<ReservationRequest>) =
        service.createReservation(request).bodyOrThrow()

    override suspend fun getKidsReservationList(limit: Int, offset: Int, date: String) =
        service.getKidsReservationList(limit, date, offset, null).bodyOrThrow()

    override suspend fun cancelKidsReservation(idList: List<Int>) {
        // The id list is wrapped in a CancelKidReservationRequest, and any response body is
        // discarded.
        service.cancelKidsReservation(CancelKidReservationRequest(idList)).let {
            if (!it.isSuccessful) throw HttpException(it)
        }
    }

    /**
     * Checkouts here are filtered with the fixed value "active" and a null last argument.
     */
    override suspend fun getKidsCheckoutList(limit: Int, offset: Int, date: String) =
        service.getKidsCheckoutList(limit, offset, date, "active", null).bodyOrThrow()

    override suspend fun createCheckout(request: List<CheckRequest>) = service.createCheckout(request).bodyOrThrow()

    override suspend fun createCheckIn(request: CheckInRequest) = service.createCheckIn(request).bodyOrThrow()

    override suspend fun getKidsNotificationList(limit: Int, offset: Int) =
        service.getKidsNotification(limit, offset).bodyOrThrow()
}
