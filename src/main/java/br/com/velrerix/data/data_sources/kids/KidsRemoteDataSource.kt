/*
 * Declares the kids calls: kids and their details, the kids configuration, guardians, classroom
 * reservations, check-in, checkout and notifications. List calls return a PagedListResponse page
 * chosen by limit and offset, and the reservation, checkout and classroom calls are scoped by a
 * date string.
 */
package br.com.velrerix.data.data_sources.kids

import br.com.velrerix.data.network.model.base.PagedListResponse
import br.com.velrerix.data.network.model.kids.CheckInRequest
import br.com.velrerix.data.network.model.kids.CheckInResponse
import br.com.velrerix.data.network.model.kids.CheckRequest
import br.com.velrerix.data.network.model.kids.CheckoutResponse
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.GuardianResponse
import br.com.velrerix.data.network.model.kids.KidCheckoutResponse
import br.com.velrerix.data.network.model.kids.KidRequest
import br.com.velrerix.data.network.model.kids.KidResponse
import br.com.velrerix.data.network.model.kids.KidsConfigResponse
import br.com.velrerix.data.network.model.kids.KidsNotificationResponse
import br.com.velrerix.data.network.model.kids.KidsReservationResponse
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest
import br.com.velrerix.data.network.model.kids.RelativesRequest
import br.com.velrerix.data.network.model.kids.ReservationRequest
import br.com.velrerix.data.network.model.kids.ReservationResponse

interface KidsRemoteDataSource {
    suspend fun getKidsList(limit: Int, offset: Int): PagedListResponse<KidResponse>
    suspend fun getKidAvailableClassrooms(date: String): PagedListResponse<KidResponse>
    /**
     * id and the request bodies of the kid and guardian calls are nullable; the implementation
     * forwards them, and its patches send id 0 when the request is null.
     */
    suspend fun getKidDetail(id: Int?): KidResponse
    suspend fun createKid(request: KidRequest?): KidResponse
    suspend fun patchKid(request: KidRequest?): KidResponse
    suspend fun getKidsConfig(): KidsConfigResponse
    suspend fun createGuardian(kidId: Int, request: RelativesRequest?): GuardianResponse
    suspend fun defineMainGuardian(kidId: Int, request: RelativesChangeRequest?): GuardianResponse
    suspend fun patchGuardian(request: GuardianRequest?): GuardianResponse
    /**
     * Deleting a guardian takes a RelativesChangeRequest, the same type as choosing the main
     * guardian, and returns a GuardianResponse.
     */
    suspend fun deleteGuardian(kidId: Int, request: RelativesChangeRequest?): GuardianResponse
    /**
     * Reservations and checkouts are created in bulk from a list, yet each answers with a single
     * response object.
     */
    suspend fun createReservation(request: List<ReservationRequest>): ReservationResponse
    suspend fun getKidsReservationList(limit: Int, offset: Int, date: String): PagedListResponse<KidsReservationResponse>
    /**
     * Cancelling takes only ids and returns nothing; a failure shows only as an exception.
     */
    suspend fun cancelKidsReservation(idList: List<Int>)
    suspend fun getKidsCheckoutList(limit: Int, offset: Int, date: String): PagedListResponse<KidCheckoutResponse>
    suspend fun createCheckout(request: List<CheckRequest>): CheckoutResponse
    suspend fun createCheckIn(request: CheckInRequest): CheckInResponse
    suspend fun getKidsNotificationList(limit: Int, offset: Int): PagedListResponse<KidsNotificationResponse>
}
