/*
 * Robolectric tests that SessionManager keeps its values across a fresh init and that its subgroup
 * feeds SubGroupSearchUseCase. They also check how a last page's meta reports that there is no
 * next link.
 */
package session

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.contactus.repository.VisitorRepository
import app.mapping.page.toPageMeta
import br.com.velrerix.data.network.model.base.MetaResponse
import br.com.velrerix.models.BasicUserPerson
import br.com.velrerix.models.SubGroup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pagination.OffsetUtils
import pagination.Pagination
import subgroup.data.SubGroupSearchUseCase

@RunWith(RobolectricTestRunner::class)
class SessionManagerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun sessionSurvivesRestartAndFeedsTheUseCases() {
        SessionManager.init(context)
        SessionManager.getInstance().apply {
            putString("PREFERENCES_AUTHORIZATION_KEY", "token-1")
            saveUser(BasicUserPerson(id = 3))
            // Setting the subgroup also stamps PREFERENCES_SUBGROUP_LAST_TIME_CACHE, which is
            // checked below to be positive.
            subGroup = SubGroup(id = 7)
        }
        SessionManager.init(context) // the app restarts
        val session = SessionManager.getInstance()
        assertEquals("token-1", session.token)
        assertEquals(3L, session.user?.id)
        assertTrue(session.getLong("PREFERENCES_SUBGROUP_LAST_TIME_CACHE") > 0)

        // The search asks for the page after the given one, or for the first without one.
        val calls = mutableListOf<List<Any>>()
        // The repository is a lambda that records name, group and offset. The group comes out as
        // 7, the id of the subgroup kept in the session.
        val search = SubGroupSearchUseCase(VisitorRepository { name, group, offset -> calls += listOf(name, group, offset) })
        runBlocking {
            search.search("Ana", Pagination(limit = 10, next = "n", offset = 20))
            search.search("Ana", null)
        }
        // Offset 20 with limit 10 gives 30, the next page, and no pagination gives 0.
        assertEquals(listOf(listOf("Ana", 7, 30L), listOf("Ana", 7, 0L)), calls)

        session.clear()
        assertNull(SessionManager.getInstance().token)
    }

    @Test
    fun lastPageHasNoNextLink() {
        val last = MetaResponse(limit = 10, next = null, offset = 20, totalCount = 30).toPageMeta()
        // A null next becomes an empty string, and hasNext treats that as no next page, while "n"
        // counts as one.
        assertEquals("", last.next)
        assertFalse(OffsetUtils.hasNext(last))
        assertTrue(OffsetUtils.hasNext(MetaResponse(limit = 10, next = "n").toPageMeta()))
    }
}
