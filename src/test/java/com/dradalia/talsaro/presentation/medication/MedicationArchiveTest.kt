/*
 * Drives the medication archive through Robolectric against TestServer, which is started once per
 * class and prepared again before each test. The first test opens the archive from the list's menu
 * and checks the drafts request and the empty-state text. The second serves DRAFTS, checks the
 * layout of the archive's rows and taps one into the editor. Each wait polls TestServer.idleUntil.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.started
import com.dradalia.talsaro.views
import com.dradalia.talsaro.presentation.openDraftArchive
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.archive.ArchiveListAdapter
import android.os.Looper
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A parent opens the medication archive from the list's menu and finds no drafts. */
@RunWith(RobolectricTestRunner::class)
class MedicationArchiveTest {
    /**
     * Runs before each test. The list's medications path answers with
     * MedicationListTest.NO_REQUESTS, whose results array is empty.
     */
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setBody(MedicationListTest.NO_REQUESTS) }
    }

    @Test
    fun theParentOpensTheArchiveFromTheListMenuAndSeesNoDrafts() {
        val list = Robolectric.buildActivity(MedicationListActivity::class.java).setup().get()
        // The menu is clicked only after the medications request went out and the progress is
        // gone, so the click lands on a settled list.
        TestServer.idleUntil { TestServer.sent("/v1_1/centers/3/medications/").isNotEmpty() && !list.isProgressShowing() }
        // nextStartedActivity pops one queued intent per call, so emptying the queue here leaves
        // only the menu click's intent for the read below.
        while (shadowOf(list).nextStartedActivity != null) continue
        shadowOf(list).clickMenuItem(ViewIds.menuArchive)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(MedicationArchiveListActivity::class.java.name, intent?.component?.className)
        assertEquals("draft", intent.getStringExtra("archiveType"))

        val archive = Robolectric.buildActivity(MedicationArchiveListActivity::class.java, intent).setup().visible().get()
        // Lets main-looper tasks that fall due within two seconds run before the screen is laid
        // out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        layOut(archive.window.decorView)
        TestServer.idleUntil { shownTexts(archive.window.decorView).contains(archive.getString(R.string.medication_draft_empty_desc)) }

        // Exactly one drafts request is expected, and its query names center 3, class 5, child 11
        // and type medication. The string must equal the recorded entry, including its trailing
        // space.
        assertEquals(listOf("/v1/drafts/?center=3&cls=5&child=11&type=medication "), TestServer.sent("/v1/drafts/"))
        assertTrue(shownTexts(archive.window.decorView).toString(), shownTexts(archive.window.decorView).contains(archive.getString(R.string.medication_draft_empty_desc)))
    }

    @Test
    fun theParentTapsADraftRowWhoseTextsStandApartAndItOpensInTheEditor() {
        TestServer.answer("/v1/drafts/") { MockResponse().setBody(DRAFTS) }
        TestServer.answer("/v1/me/children/") { MockResponse().setBody(MedicationWriteTest.CHILDREN) }
        val root = openDraftArchive(MedicationListActivity::class.java, ViewIds.menuArchive, MedicationArchiveListActivity::class.java, "Mina")
        // single fails unless exactly one RecyclerView has an ArchiveListAdapter and a box whose
        // left edge is 0.
        val list = views(root).filterIsInstance<RecyclerView>().single { it.adapter is ArchiveListAdapter && box(it).left == 0 }
        // Only children showing both Mina and Sunflower count as rows. Both DRAFTS entries carry
        // those names, so two are expected.
        fun rows() = (0 until list.childCount).map(list::getChildAt).filter { shownTexts(it).containsAll(listOf("Mina", "Sunflower")) }
        // The list asks for its page once it has stored the refreshed children, whom the editor's check counts.
        TestServer.idleUntil { layOut(root); TestServer.sent("/v1_1/centers/3/medications/").isNotEmpty() && rows().size == 2 }
        val rows = rows()
        assertEquals(2, rows.size)
        // Each row's child, class, medication date and saved date own their place; the rows stand one under the other.
        for (row in rows) assertTrue(apart(*listOf(ViewIds.tv_title_child_name, ViewIds.tv_title_class_name, ViewIds.tv_medication_date, ViewIds.tv_date).map { row.findViewById<View>(it) }.toTypedArray()))
        assertTrue(apart(rows[0], rows[1]))

        // rows[0] must be draft 71, the only draft whose content holds Cough. Draft 72 holds
        // Fever, so a tap that opened it would fail the board_item check.
        tap(rows[0])
        val editor = started().lastOrNull()
        assertEquals(MedicationWriteActivity::class.java.name, editor?.component?.className)
        assertTrue(editor!!.getStringExtra("board_item")!!.contains("Cough"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** Two medication drafts the server keeps (v1/drafts/?type=medication). */
        const val DRAFTS = """{"count":2,"next":null,"previous":null,"results":[
            {"id":71,"type":"medication","is_normal":true,"child_name":"Mina","class_name":"Sunflower","modified":"2026-12-14T09:00:00+09:00",
             "content":"{\"date_medicated\":\"2026-12-15\",\"symptom\":\"Cough\"}"},
            {"id":72,"type":"medication","is_normal":true,"child_name":"Mina","class_name":"Sunflower","modified":"2026-12-13T09:00:00+09:00",
             "content":"{\"date_medicated\":\"2026-12-16\",\"symptom\":\"Fever\"}"}]}"""
    }
}
