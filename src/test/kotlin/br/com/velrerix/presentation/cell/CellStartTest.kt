/*
 * Drives the cells screens end to end: each test signs a leader in, follows the home menu into the
 * cell dashboard and then walks one flow, such as reporting or cancelling a pending meeting,
 * adding a searched member, opening a filled report or downloading a material. Screens are chained
 * by reading the intent the current activity last started (nextScreen) and launching it with open.
 * Each step therefore depends on the previous action having started exactly the expected screen.
 * When a child screen sets a result, the test passes the child's result intent back to the parent
 * with receiveResult. Dashboard counts are checked by reopening the dashboard from its original
 * intent, so they reflect what the backend recorded.
 */
package br.com.velrerix.presentation.cell

import br.com.velrerix.stopApp
import br.com.velrerix.nextScreen
import android.app.Activity
import android.app.DownloadManager
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import br.com.velrerix.AppStartRunner
import br.com.velrerix.R
import br.com.velrerix.VelreRixApp
import br.com.velrerix.await
import br.com.velrerix.clickText
import br.com.velrerix.open
import br.com.velrerix.presentation.cell.management.dashboard.DashboardCellActivity
import br.com.velrerix.presentation.cell.management.material.detail.MaterialCellDetailActivity
import br.com.velrerix.presentation.cell.management.material.list.MaterialCellActivity
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailActivity
import br.com.velrerix.presentation.cell.management.report.cancel.ReportCellMeetingCancelActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingActivity
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.ReportCellMeetingRegisterActivity
import br.com.velrerix.showText
import br.com.velrerix.signInToHome
import br.com.velrerix.texts
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.StandInBackend

/** The cells jobs from the launcher: the leader signs in, opens the cells entry of the home menu and reports a meeting. */
@RunWith(AppStartRunner::class)
@Config(application = VelreRixApp::class)
class CellStartTest {
    /**
     * JUnit builds a new instance for each test method, so every test starts its own backend on
     * port 8080 from the JSON data file. tearDown must stop it before the next test binds the same
     * port.
     */
    private val backend = StandInBackend.start(Paths.get("stubs/backend-data.json"), 8080)

    @After
    fun tearDown() {
        stopApp()
        backend.stop()
    }

    /**
     * Checks that the label is shown in this screen's view tree before clicking it, so every click
     * names text the user could see.
     */
    private fun Activity.click(text: String) {
        showText(window.decorView, text)
        clickText(window.decorView, text)
    }

    /**
     * Launches the activity this screen started last, so call it only right after an action that
     * starts a screen.
     */
    private fun Activity.next(): Activity = open(nextScreen(this))

    /** The leader signs in and opens the home menu's Cells entry. */
    private fun openDashboard(): Activity = signInToHome(backend, "leader@example.org", "leader-pass").run {
        click("Cells")
        next()
    }

    @Test
    fun theCellsEntryLeadsToTheDashboardAndAPendingMeetingIsReported() {
        val dashboard = openDashboard()
        assertEquals(DashboardCellActivity::class.java, dashboard.javaClass)
        // await retries until the block returns non-null; takeIf keeps the result null until both
        // the cell's name and its leader line are rendered.
        await { texts(dashboard.window.decorView).takeIf { "Alpha" in it && "Leader: Bruno Lima" in it } }

        dashboard.click("2 reports pending")
        val reports = dashboard.next()
        assertEquals(ReportCellMeetingActivity::class.java, reports.javaClass)
        // Counting exact matches waits until both pending meetings are listed; the click that
        // follows picks the first of them.
        await { texts(reports.window.decorView).filter { it == "Report pending" }.takeIf { it.size == 2 } }

        reports.click("Report pending")
        // The cast fails at once if the pending row opened any other screen.
        val register = reports.next() as ReportCellMeetingRegisterActivity
        register.click("Ana Souza")
        // a new person joins the cell and the report beside her
        register.click("Add a new person")
        // The add-person screen's intent is kept because its result must later be handed back for
        // this same request.
        val request = nextScreen(register)
        val add = open(request)
        add.findViewById<EditText>(R.id.edt_name).setText("Rui Costa")
        add.findViewById<EditText>(R.id.edt_cellphone).setText("(41) 99999-0000")
        add.findViewById<View>(R.id.btn_add).performClick()
        // await waits until the add screen has set its result intent, which is then delivered to
        // the register screen with RESULT_OK. Without this hand-back, the new person would not
        // reach the participant list.
        shadowOf(register).receiveResult(request, Activity.RESULT_OK, await { shadowOf(add).resultIntent })
        register.click("Next")
        register.click("Send report")
        // The register screen sets its result only after sending, so waiting for it waits for the
        // send to finish.
        await { shadowOf(register).resultIntent }
        val reported = shadowOf(register).resultIntent.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")!!
        // The participants come back in order: the member selected first, then the one added.
        assertEquals(listOf("Ana Souza", "Rui Costa"), reported.participants.map { it.name })
        // A non-null reportId shows that the report was assigned an id when it was sent.
        assertNotNull(reported.reportId)
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        // the dashboard, opened again, counts the meeting reported out of the pending ones
        showText(open(dashboard.intent).window.decorView, "1 reports pending")
    }

    @Test
    fun aPendingMeetingIsCancelledWithItsReasonAndLeavesThePendingTab() {
        val dashboard = openDashboard()
        dashboard.click("2 reports pending")
        val reports = dashboard.next()
        reports.click("Cancel meeting")
        // The cancel screen is started for a result, so its request intent is kept for the
        // hand-back below.
        val request = nextScreen(reports)
        val cancel = open(request)
        assertEquals(ReportCellMeetingCancelActivity::class.java, cancel.javaClass)
        cancel.findViewById<AutoCompleteTextView>(R.id.autocomplete_reason).setText("Other")
        cancel.click("Cancel meeting")
        // "Other" asks for its text: the error shows on its field, and nothing is sent
        val text = cancel.findViewById<EditText>(R.id.edt_reason_text)
        // await returns once the field's error is set; the CharSequence is compared as a String.
        assertEquals("Describe the reason.", await { text.error }.toString())
        text.setText("Rain")
        cancel.click("Cancel meeting")
        // The second press passes validation and sets a result whose report has canceled set.
        val result = await { shadowOf(cancel).resultIntent }
        assertTrue(result.getParcelableExtra<ReportCellMeetingUI>("br.com.velrerix.meeting_report")!!.canceled)

        // Delivering the result to the list drops that meeting from the pending rows, which leaves
        // one "Report pending".
        shadowOf(reports).receiveResult(request, Activity.RESULT_OK, result)
        await { texts(reports.window.decorView).filter { it == "Report pending" }.takeIf { it.size == 1 } }
        showText(open(dashboard.intent).window.decorView, "1 reports pending")
    }

    @Test
    fun aMemberFoundBySearchJoinsTheReportsParticipants() {
        val dashboard = openDashboard()
        dashboard.click("2 reports pending")
        val reports = dashboard.next()
        reports.click("Report pending")
        val register = reports.next()
        register.click("Search members")
        // Search members starts a picker for a result. Tapping a member sets the picker's result,
        // and passing it back makes the member appear on the register screen.
        val request = nextScreen(register)
        val search = open(request)
        search.click("Carla Dias")
        val result = await { shadowOf(search).resultIntent }
        shadowOf(register).receiveResult(request, Activity.RESULT_OK, result)
        await { texts(register.window.decorView).takeIf { "Carla Dias" in it } }
    }

    @Test
    fun aFilledReportOpensItsDetailWithItsParticipants() {
        val dashboard = openDashboard()
        // The pending count lists only pending meetings, so the all-reports entry is used to reach
        // a filled one.
        dashboard.click("All reports")
        val reports = dashboard.next()
        reports.click("Report filled")
        val detail = reports.next()
        assertEquals(ReportCellMeetingDetailActivity::class.java, detail.javaClass)
        showText(detail.window.decorView, "Ana Souza")
    }

    @Test
    fun theMaterialsListOpensAMaterialWhoseDownloadFetchesItsFile() {
        val dashboard = openDashboard()
        dashboard.click("All materials")
        val materials = dashboard.next()
        assertEquals(MaterialCellActivity::class.java, materials.javaClass)
        materials.click("Previous")
        materials.click("Faith")
        val detail = materials.next()
        assertEquals(MaterialCellDetailActivity::class.java, detail.javaClass)
        detail.click("Download")
        // The download goes through the system DownloadManager. Its Robolectric shadow records
        // each enqueued request, and await waits until request 0 exists so its URI can be checked.
        val downloads = shadowOf(detail.getSystemService(DownloadManager::class.java))
        assertEquals("https://files.example.org/materials/faith.pdf", shadowOf(await { downloads.getRequest(0) }).uri.toString())
    }
}
