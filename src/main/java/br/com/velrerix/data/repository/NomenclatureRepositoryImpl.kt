/*
 * Keeps a database copy of nomenclatures and refreshes it from the network when the stored update
 * time is missing or at least 12 hours old. getNomenclatureTypes checks that time in the local
 * data source, then fetches and maps the remote list and inserts it through the DAO. It records
 * the new time only after the save, so a failed fetch keeps the old time and the next call tries
 * again. getNomenclatures reads only the DAO and yields null when no row matches the lowercased
 * type name.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureLocalDataSource
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSource
import br.com.velrerix.data.network.model.nomenclature.NomenclatureResponse
import br.com.velrerix.data.network.util.executeNetworkCall
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import dao.NomenclatureDao
import app.mapping.EntityMapper
import app.mapping.ListMapper
import model.Nomenclature
import app.contactus.repository.NomenclatureRepository
import table.NomenclatureTable
import java.util.Calendar
import java.util.Date

class NomenclatureRepositoryImpl(
    private val nomenclatureRemoteDataSource: NomenclatureRemoteDataSource,
    private val nomenclatureLocalDataSource: NomenclatureLocalDataSource,
    private val nomenclatureDao: NomenclatureDao,
    private val nomenclatureResponseToEntityPagedListMapper: ListMapper<NomenclatureResponse.NomenclatureObject, Nomenclature>,
    private val nomenclatureTableToEntityMapper: EntityMapper<NomenclatureTable, Nomenclature>,
    private val nomenclatureEntityToTableMapper: ListMapper<Nomenclature, NomenclatureTable>
) : NomenclatureRepository {
    override suspend fun getNomenclatures(type: NomenclatureType): Nomenclature? {
        return nomenclatureDao.getByType(type.name.lowercase())?.let(nomenclatureTableToEntityMapper::map)
    }

    override suspend fun getNomenclatureTypes() {
        if (isCacheExpired()) {
            val result = getNomenclaturesFromRemote()
            if (result is Result.Success) {
                saveNomenclatures(result.data)
                nomenclatureLocalDataSource.setNomenclaturesUpdateTime(Date().time)
            }
        }
    }

    private fun isCacheExpired(): Boolean {
        val cacheTime = nomenclatureLocalDataSource.getNomenclaturesUpdateTime()
        // A stored time of 0 means no refresh has been recorded, so it counts as expired.
        // Otherwise, a time stored at 08:00 stays fresh until just before 20:00. It is expired at
        // 20:00 exactly, because after() is strict.
        if (cacheTime != 0L) {
            val expirationTime = Calendar.getInstance()
            expirationTime.timeInMillis = cacheTime
            expirationTime.add(Calendar.HOUR_OF_DAY, 12)
            if (expirationTime.after(Calendar.getInstance())) {
                return false
            }
        }
        return true
    }

    private suspend fun getNomenclaturesFromRemote(): Result<List<Nomenclature>> = executeNetworkCall {
        with(nomenclatureRemoteDataSource.getNomenclatures()) {
            Result.Success(nomenclatureResponseToEntityPagedListMapper.map(this.objects))
        }
    }

    private suspend fun saveNomenclatures(list: List<Nomenclature>) {
        val tables = nomenclatureEntityToTableMapper.map(list)
        // The mapped rows are spread into the DAO's vararg insertAll as one call.
        nomenclatureDao.insertAll(*tables.toTypedArray())
    }
}
