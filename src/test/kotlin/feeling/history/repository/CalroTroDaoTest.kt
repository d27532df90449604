/*
 * Robolectric test of the Room DAO from FeelingRoomDatabase. It writes two history rows, looks up
 * the latest one by filter type and date, rewrites only the chosen statuses, and checks that a
 * second configuration with the same id replaces the first.
 */
package feeling.history.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.feeling.CalroTroEntity
import app.feeling.FeelingConfigurationEntity
import br.com.velrerix.data.room.feeling.database.FeelingRoomDatabase
import br.com.velrerix.domain.model.feeling.CalroTroFilterType
import br.com.velrerix.domain.model.feeling.CalroTroStatus
import br.com.velrerix.domain.model.feeling.CalroTroType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class CalroTroDaoTest {
    /**
     * Milliseconds in a day. All dates below are offsets from one fixed instant, so the results do
     * not depend on when the test runs.
     */
    private val day = 86_400_000L

    @Test
    fun historyIsWrittenReadByDayAndItsStatusesRewritten() = runBlocking {
        val dao = FeelingRoomDatabase.getInstance(ApplicationProvider.getApplicationContext<Application>()).feelingDao()
        val today = Date(1_700_000_000_000L)
        val sent = CalroTroEntity(UUID.randomUUID(), CalroTroFilterType.NOTIFICATION, CalroTroType.RECURRENT, today, null, CalroTroStatus.LOADING)
        val failed = CalroTroEntity(UUID.randomUUID(), CalroTroFilterType.NOTIFICATION, CalroTroType.BLACKLIST,
            Date(today.time - 2 * day), Date(today.time + day), CalroTroStatus.ERROR)
        dao.insertHistories(listOf(sent, failed))

        assertEquals(sent, dao.findLatestHistoryByType(CalroTroFilterType.NOTIFICATION, Date(today.time + 1000)))
        // One second after sent's date, the lookup returns sent. A day before that date it returns
        // null, even though failed's first date lies two days before today.
        assertNull(dao.findLatestHistoryByType(CalroTroFilterType.NOTIFICATION, Date(today.time - day)))

        // only the listed statuses are rewritten
        dao.updateStatus(listOf(CalroTroStatus.LOADING), CalroTroStatus.SUCCESS)
        assertEquals(setOf(sent.copy(status = CalroTroStatus.SUCCESS), failed), dao.getAllHistory().toSet())

        dao.insertConfiguration(FeelingConfigurationEntity(1, true, 7, null, 3, today.time))
        dao.insertConfiguration(FeelingConfigurationEntity(1, false, null, 30, null, null))
        // The read runs on Dispatchers.IO, off the test thread. The second insert is expected
        // back, so inserting an existing id replaces the row.
        assertEquals(FeelingConfigurationEntity(1, false, null, 30, null, null), withContext(Dispatchers.IO) { dao.getConfiguration() })
    }
}
