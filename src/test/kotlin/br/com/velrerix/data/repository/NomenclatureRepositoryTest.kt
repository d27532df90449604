/*
 * Builds NomenclatureRepositoryImpl from its real parts, taking the service from the Koin graph
 * that StandInBackendRule sets up. It checks that after one fetch the words can be read by type.
 * getNomenclatureTypes runs first because the reads after it are expected to come from what it
 * stored.
 */
package br.com.velrerix.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.di4.StandInBackendRule
import app.mapping.ListMapperImpl
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureLocalDataSourceImpl
import br.com.velrerix.data.data_sources.nomenclature.NomenclatureRemoteDataSourceImpl
import br.com.velrerix.data.room.nomenclature.database.NomenclatureRoomDatabase
import br.com.velrerix.domain.model.nomeclature.NomenclatureGender
import br.com.velrerix.domain.model.nomeclature.NomenclatureType
import kotlinx.coroutines.runBlocking
import model.Nomenclature
import nomenclature.NomenclatureMapper
import nomenclaturelocal.NomenclatureLocalMapper
import nomenclaturelocal.NomenclatureTypeMapper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NomenclatureRepositoryTest {
    @get:Rule
    val backend = StandInBackendRule()

    @Test
    fun theChurchsWordsAreFetchedCachedAndReadByType() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Every dependency is built by hand, so the remote source, the Room DAO and the mappers
        // are covered together.
        val repository = NomenclatureRepositoryImpl(
            NomenclatureRemoteDataSourceImpl(get(br.com.velrerix.data.network.service.NomenclatureService::class.java)),
            NomenclatureLocalDataSourceImpl(),
            NomenclatureRoomDatabase.getInstance(context).nomenclatureDao(),
            ListMapperImpl(NomenclatureMapper()),
            NomenclatureLocalMapper(),
            ListMapperImpl(NomenclatureTypeMapper()),
        )

        // The result is ignored. The call matters only for filling the store.
        repository.getNomenclatureTypes()

        // CELL is compared as a whole Nomenclature, while SMALL_GROUP checks only the plural. A
        // null result there fails as a mismatch, not a crash.
        assertEquals(Nomenclature("cell", "Cell", "Cells", NomenclatureGender.FEMALE), repository.getNomenclatures(NomenclatureType.CELL))
        assertEquals("Ministries", repository.getNomenclatures(NomenclatureType.SMALL_GROUP)?.plural)
    }
}
