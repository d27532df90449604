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
import model.Checkout
import model.EventHighlightedViewModel
import app.contactus.repository.KidsRepository

/**
 * Each method returns a cold flow, so every collection repeats the remote call. Nothing is cached
 * here. Each flow emits at most the one mapped result of a single request.
 */
class KidsRepositoryImpl(
    private val kidsRemoteDataSource: KidsRemoteDataSource,
    private val kidResponseListToEntityListMapper: PagedListResponseMapper<Any?, Any?>,
    private val kidsNotificationResponseListToEntityListMapper: PagedListResponseMapper<Any?, Any?>,
    private val kidEntityToRequestMapper: NullableMapper<Any?, Any?>,
    private val kidResponseToEntityMapper: EntityMapper<Any?, Any?>,
    private val guardianResponseToEntityMapper: NullableMapper<Any?, Any?>,
    private val guardianEntityToRequestMapper: NullableMapper<Any?, Any?>,
    private val relativesEntityToRequestMapper: NullableMapper<Any?, Any?>,
    private val relativesEntityToRequestDeleteMapper: NullableMapper<Any?, Any?>,
    private val reservationEntityToRequestMapper: ListMapper<Any?, Any?>,
    private val checkInEntityToRequestMapper: EntityMapper<Any?, Any?>,
    private val checkoutEntityToRequestMapper: ListMapper<Any?, Any?>,
    private val printerStatusEntityToRequestMapper: EntityMapper<Any?, Any?>,
    private val kidsReservationResponseListToEntityMapper: PagedListResponseMapper<Any?, Any?>,
    private val checkInResponseToEntityMapper: EntityMapper<Any?, Any?>,
    private val kidCheckoutResponseToEntityMapper: PagedListResponseMapper<Any?, Any?>,
    private val checkoutResponseToEntityMapper: EntityMapper<Any?, Any?>
) : KidsRepository {

    /**
     * flowOn(Dispatchers.IO) moves the request and the mapping off the collector's dispatcher.
     * Methods without it run on whatever context collects them.
     */
    override fun searchKids(checkInList: EventHighlightedViewModel) = flow {
        // The emit sits inside safeApiCall, so the value is emitted from within that wrapper
        // rather than after it returns.
        safeApiCall {
            val response = kidsRemoteDataSource.createCheckIn(checkInEntityToRequestMapper.map(checkInList))
            emit(checkInResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * This uses the same relatives request mapper as createGuardian. Only the remote endpoint
     * differs between the two.
     */
    override fun updateGuardian(guardian: Guardian, kidId: Int) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.defineMainGuardian(kidId, relativesEntityToRequestMapper.map(guardian))
            emit(guardianResponseToEntityMapper.map(response))
        }
    }

    override fun checkoutKids(checkoutList: List<Checkout>) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.createCheckout(checkoutEntityToRequestMapper.map(checkoutList))
            emit(checkoutResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    override fun createGuardian(guardian: Guardian) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.patchGuardian(guardianEntityToRequestMapper.map(guardian))
            emit(guardianResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    override fun createKid(kid: Kid) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.createKid(kidEntityToRequestMapper.map(kid))
            emit(kidResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    override fun getCheckinHistory(limit: Int, offset: Int) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.getKidsList(limit, offset)
            emit(kidResponseListToEntityListMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The remote response is emitted as returned, with no entity mapping.
     */
    override fun checkinKids(reservationList: List<Reservation>) = flow {
        safeApiCall {
            emit(kidsRemoteDataSource.createReservation(reservationEntityToRequestMapper.map(reservationList)))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The config response is emitted unmapped, the same as createReservation, deleteGuardian and
     * cancelKidsReservation.
     */
    override fun getCheckoutOptions() = flow {
        safeApiCall {
            emit(kidsRemoteDataSource.getKidsConfig())
        }
    }

    override fun getCheckoutKids(limit: Int, offset: Int, date: String) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.getKidsCheckoutList(limit, offset, date)
            emit(kidCheckoutResponseToEntityMapper.map(response))
        }
    }

    /**
     * This shares kidEntityToRequestMapper with createKid. Changing that mapper changes both the
     * create and patch request bodies.
     */
    override fun updateKid(kid: Kid) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.patchKid(kidEntityToRequestMapper.map(kid))
            emit(kidResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * A null id is passed through to the data source unchanged. No check is made here.
     */
    override fun deleteKid(id: Int?) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.getKidDetail(id)
            emit(kidResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The classroom response is mapped by the mapper injected as
     * kidsNotificationResponseListToEntityListMapper.
     */
    override fun getKidsByCode(date: String) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.getKidAvailableClassrooms(date)
            emit(kidsNotificationResponseListToEntityListMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Deletion uses its own relatives mapper, separate from the one used by createGuardian and
     * defineMainGuardian.
     */
    override fun deleteGuardian(guardian: Guardian, kidId: Int) = flow {
        safeApiCall {
            emit(kidsRemoteDataSource.deleteGuardian(kidId, relativesEntityToRequestDeleteMapper.map(guardian)))
        }
    }

    override fun getCheckinsByDate(limit: Int, offset: Int, date: String) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.getKidsReservationList(limit, offset, date)
            emit(kidsReservationResponseListToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    override fun getGuardianKids(guardian: Guardian, kidId: Int) = flow {
        safeApiCall {
            val response = kidsRemoteDataSource.createGuardian(kidId, relativesEntityToRequestMapper.map(guardian))
            emit(guardianResponseToEntityMapper.map(response))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The ids are sent as given. An empty or duplicated list is not filtered here.
     */
    override fun removeKids(idList: List<Int>) = flow {
        safeApiCall {
            emit(kidsRemoteDataSource.cancelKidsReservation(idList))
        }
    }
}
