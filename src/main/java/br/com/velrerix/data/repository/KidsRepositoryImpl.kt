/*
 * Adapts the kids remote data source to the domain KidsRepository by turning each operation into a
 * cold Flow, so nothing reaches the network until a flow is collected, and each collection makes a
 * new remote call. Most operations map their domain argument to a network request through an
 * injected mapper, call one remote method inside safeApiCall, and emit the mapped domain result.
 * Guardian writes map in two steps: Guardian to GuardianRequest, then to a relatives request. The
 * repository holds no state beyond the injected data source and mappers.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.data.data_sources.kids.KidsRemoteDataSource
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.Reservation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.mapping.page.PagedListResponseMapper
import app.mapping.EntityMapper
import app.mapping.ListMapper
import app.mapping.NullableMapper
import br.com.velrerix.data.network.model.kids.*
import br.com.velrerix.domain.model.kids.KidCheckout
import br.com.velrerix.domain.model.kids.KidsReservation
import app.kids.KidsConfig
import checkin.CheckInRequest
import payload.CheckoutPayload
import app.contactus.repository.KidsRepository

/**
 * The constructor takes the data source and one mapper per conversion. PagedListResponseMapper
 * instances map paged list responses, EntityMapper instances map a single value, NullableMapper
 * instances can return null, and ListMapper instances take a whole list.
 */
class KidsRepositoryImpl(
    internal val kidsRemoteDataSource: KidsRemoteDataSource,
    internal val kidResponseListToEntityListMapper: PagedListResponseMapper<KidResponse, Kid>,
    internal val kidsNotificationResponseListToEntityListMapper: PagedListResponseMapper<KidsNotificationResponse, app.kids.EventItemViewModel>,
    internal val kidEntityToRequestMapper: NullableMapper<Kid, KidRequest>,
    internal val kidResponseToEntityMapper: EntityMapper<KidResponse, Kid>,
    internal val guardianResponseToEntityMapper: NullableMapper<GuardianResponse, Guardian>,
    internal val guardianEntityToRequestMapper: NullableMapper<Guardian, GuardianRequest>,
    internal val relativesEntityToRequestMapper: NullableMapper<GuardianRequest, RelativesRequest>,
    internal val relativesEntityToRequestDeleteMapper: NullableMapper<GuardianRequest, RelativesChangeRequest>,
    internal val reservationEntityToRequestMapper: ListMapper<Reservation, ReservationRequest>,
    private val checkInEntityToRequestMapper: EntityMapper<CheckInRequest, br.com.velrerix.data.network.model.kids.CheckInRequest>,
    private val checkoutEntityToRequestMapper: ListMapper<CheckoutPayload, CheckRequest>,
    private val printerStatusEntityToRequestMapper: EntityMapper<KidsConfigResponse, KidsConfig>,
    internal val kidsReservationResponseListToEntityMapper: PagedListResponseMapper<KidsReservationResponse, KidsReservation>,
    private val checkInResponseToEntityMapper: EntityMapper<CheckInResponse, checkin.CheckInResponse>,
    internal val kidCheckoutResponseToEntityMapper: PagedListResponseMapper<KidCheckoutResponse, KidCheckout>,
    private val checkoutResponseToEntityMapper: EntityMapper<CheckoutResponse, String>
) : KidsRepository {

    // The domain CheckInRequest maps to the network type of the same name, which is why the
    // constructor spells out the network type's full package. The flow emits the mapped check-in
    // response.
    override fun createCheckIn(checkInList: CheckInRequest) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.createCheckIn(checkInEntityToRequestMapper.map(checkInList))
            emit(checkInResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The main guardian is set with the same request as an unlink: the guardian's id. Only the
     * remote endpoint differs between the two.
     */
    override fun defineMainGuardian(guardian: Guardian, kidId: Int) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.defineMainGuardian(kidId, relativesEntityToRequestDeleteMapper.map(guardianEntityToRequestMapper.map(guardian)))
            // The guardian mapper can return null. Here !! turns that into a NullPointerException
            // thrown inside the safeApiCall block, so the flow never emits null.
            emit(guardianResponseToEntityMapper.map(response)!!)
        }
    }

    override fun createCheckout(checkoutList: List<CheckoutPayload>) = flow {
        safeApiCall {
            // The whole checkout list goes out in one remote call, and the response maps to a
            // single String.
            val response = kidsRemoteDataSource.createCheckout(checkoutEntityToRequestMapper.map(checkoutList))
            emit(checkoutResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    override fun patchGuardian(guardian: Guardian) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.patchGuardian(guardianEntityToRequestMapper.map(guardian))
            emit(guardianResponseToEntityMapper.map(response)!!)
        }
    }.flowOn(Dispatchers.IO)

    /** The member's kids notifications (GET v1/kids), a page at a time. */
    fun getKidsNotificationList(limit: Int, offset: Int) = flow {
        // Passing this flow's collector lets the helper's emissions go straight into this flow.
        // The call is not wrapped in safeApiCall here.
        emitKidsNotificationList(limit, offset, this)
    }.flowOn(Dispatchers.IO)

    override fun createKid(kid: Kid) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.createKid(kidEntityToRequestMapper.map(kid))
            emit(kidResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    override fun getKidsList(limit: Int, offset: Int) = flow {
        safeApiCall {
            // Limit and offset go through unchanged, so paging is entirely up to the caller and
            // the remote side.
            val response = kidsRemoteDataSource.getKidsList(limit, offset)
            emit(kidResponseListToEntityListMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits the reservation's code; a missing code is an empty string.
     */
    override fun createReservation(reservationList: List<Reservation>) = flow {
        safeApiCall {
            // The whole reservation list is mapped together and sent as one remote request.
            emit(kidsRemoteDataSource.createReservation(reservationEntityToRequestMapper.map(reservationList)).code.orEmpty())
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The config response is mapped to the kids settings.
     */
    override fun getKidsConfig() = flow {
        safeApiCall {
            // The remote call takes no arguments, and its whole response goes through one mapper.
            emit(printerStatusEntityToRequestMapper.map(kidsRemoteDataSource.getKidsConfig()))
        }
    }

    override fun getKidsCheckoutList(limit: Int, offset: Int, date: String) = flow {
        safeApiCall {
            // The date string is passed as given, with no parsing or validation here.
            val response = kidsRemoteDataSource.getKidsCheckoutList(limit, offset, date)
            emit(kidCheckoutResponseToEntityMapper.map(response))
        }
    }

    override fun patchKid(kid: Kid) = flow {
        safeApiCall {
            // Patching uses the same kid mappers as createKid, so both send the same request shape
            // and emit the same Kid form.
            val response = kidsRemoteDataSource.patchKid(kidEntityToRequestMapper.map(kid))
            emit(kidResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    override fun getKidDetail(id: Int?) = flow {
        safeApiCall {
            // A null id is handed to the data source as is, with no check in this method.
            val response = kidsRemoteDataSource.getKidDetail(id)
            emit(kidResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The classrooms come as kids, each with its available and booked classrooms.
     */
    override fun getKidAvailableClassrooms(date: String) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.getKidAvailableClassrooms(date)
            // This uses the same paged kid mapper as getKidsList, so the result has the same type
            // as the kids list.
            emit(kidResponseListToEntityListMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Deletion names the guardian by id, with the same relatives mapper as defineMainGuardian,
     * not the one that links a new guardian.
     */
    override fun deleteGuardian(guardian: Guardian, kidId: Int) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.deleteGuardian(kidId, relativesEntityToRequestDeleteMapper.map(guardianEntityToRequestMapper.map(guardian)))
            emit(guardianResponseToEntityMapper.map(response)!!)
        }
    }

    override fun getKidsReservationList(limit: Int, offset: Int, date: String) = flow {
        safeApiCall {
            // Limit, offset and date are forwarded unchanged, and the paged response maps to
            // KidsReservation items.
            val response = kidsRemoteDataSource.getKidsReservationList(limit, offset, date)
            emit(kidsReservationResponseListToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    override fun createGuardian(guardian: Guardian, kidId: Int) = flow {
        safeApiCall {
            // The second mapping step here uses the linking mapper, so the request differs from
            // the one sent by defineMainGuardian and deleteGuardian.
            val response = kidsRemoteDataSource.createGuardian(kidId, relativesEntityToRequestMapper.map(guardianEntityToRequestMapper.map(guardian)))
            emit(guardianResponseToEntityMapper.map(response)!!)
        }
    }.flowOn(Dispatchers.IO)

    override fun cancelKidsReservation(idList: List<Int>) = flow {
        safeApiCall {
            // The cancel call's return value is ignored. Unit is emitted only after the call
            // returns, giving collectors one completion signal per collection.
            kidsRemoteDataSource.cancelKidsReservation(idList)
            emit(Unit)
        }
    }
}
