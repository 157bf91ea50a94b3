/*
 * Checks the medication list screen against TestServer. Each test primes the medications path with
 * a canned answer before openList builds the activity. openList waits for the first request,
 * advances the main looper and lays the list out, so every test starts from a screen that has
 * received its answer. The tests then read row texts, view visibility, boxes, started intents and
 * dialogs. The other medication tests also serve REQUESTS and NO_REQUESTS.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.drawAFrame
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
import android.os.Looper
import android.view.View
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.dialogTexts
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The medication requests as the main screen's home tile opens them, for a logged-in parent. */
@RunWith(RobolectricTestRunner::class)
class MedicationListTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** MainHomeFragment's medication tile starts the list with no extras. */
    private fun openList(): MedicationListActivity {
        val activity = Robolectric.buildActivity(MedicationListActivity::class.java).setup().get()
        // Returns as soon as the request is recorded, whatever the answer. Callers wait further
        // for the state they check.
        TestServer.idleUntil { TestServer.sent("/v1_1/centers/3/medications/").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Lays out only the recycler, not the whole window. Tests that compare boxes with other
        // views lay out the decor view themselves.
        layOut(activity.binding.recyclerview)
        return activity
    }

    @Test
    fun theParentSeesTheRequestsOfTheirChildTheServerSends() {
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setBody(REQUESTS) }
        val activity = openList()
        TestServer.idleUntil { layOut(activity.binding.recyclerview); shownTexts(activity.binding.recyclerview).contains("Mina") }

        // single fails unless exactly one request was sent. Its query names page 1, child 11 and
        // class 5, matching the child and class in REQUESTS.
        assertEquals("/v1_1/centers/3/medications/?page=1&child=11&cls=5 ", TestServer.sent("/v1_1/centers/3/medications/").single())
        val texts = shownTexts(activity.binding.recyclerview)
        // The failure message lists the texts actually shown.
        assertTrue(texts.toString(), texts.containsAll(listOf("Mina", "Sunflower", activity.getString(R.string.sent))))
        assertEquals(View.GONE, activity.binding.includedLayoutGuide.root.visibility)
        assertEquals(View.VISIBLE, activity.binding.fltWrite.visibility)
        // Laid out, the write button stands apart from the toolbar (MedicationWriteTest taps it).
        layOut(activity.window.decorView)
        assertTrue(apart(activity.binding.includedToolbar.root, activity.binding.fltWrite))
    }

    @Test
    fun theParentTapsARequestRowWhosePhotoAndTextsStandApartAndItsDetailOpens() {
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setBody(REQUESTS) }
        val activity = openList()
        val list = activity.binding.recyclerview
        TestServer.idleUntil { layOut(activity.window.decorView); shownTexts(list).contains("Mina") }
        // single requires exactly one child showing Mina, so the date header row does not match.
        val row = (0 until list.childCount).map(list::getChildAt).single { shownTexts(it).contains("Mina") }
        // The child's photo, name, class and the request's state each own their place in the row.
        assertTrue(apart(*listOf(R.id.imgKidPhoto, R.id.lblName, R.id.lblClassName, R.id.lblCheck).map { row.findViewById<View>(it) }.toTypedArray()))
        while (shadowOf(activity).nextStartedActivity != null) continue

        // As on a device, the list is drawn before a finger comes: the pinned date header then takes only the taps on it.
        drawAFrame(list)
        tap(row)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(MedicationReadActivity::class.java.name, detail?.component?.className)
        // 41 is the id in REQUESTS. The default of 0 makes a missing extra fail.
        assertEquals(41L, detail.getLongExtra("wr_id", 0))
    }

    @Test
    fun theListDrawsWithTheTopRequestsDatePinnedAboveIt() {
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setBody(REQUESTS) }
        val activity = openList()
        val list = activity.binding.recyclerview
        TestServer.idleUntil { layOut(list); shownTexts(list).contains("Mina") }
        // StickyHeaderDecoration takes the pinned header from MedicationListAdapter.getHeaderLayoutView as the list draws.
        drawAFrame(list)

        // The pinned sectionView must show exactly the texts of the list's first laid-out child.
        assertEquals(shownTexts(list.getChildAt(0)), shownTexts(activity.adapter!!.sectionView))
    }

    @Test
    fun anEmptyListShowsTheNoRequestGuide() {
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setBody(NO_REQUESTS) }
        val activity = openList()
        // The list shows loading rows until the answer is applied.
        TestServer.idleUntil { activity.adapter!!.itemCount == 0 }

        assertEquals(View.VISIBLE, activity.binding.includedLayoutGuide.root.visibility)
        // The guide covers the list's area, under the toolbar.
        layOut(activity.window.decorView)
        // Equal boxes mean the guide takes the same position and size as the swipe-refresh area.
        assertEquals(box(activity.binding.swipeRefresh), box(activity.binding.includedLayoutGuide.root))
        assertEquals(0, activity.adapter!!.itemCount)
    }

    @Test
    fun aServerErrorEndsTheRefreshWithNoRequestsAndShowsTheError() {
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setResponseCode(500).setBody("{}") }
        val activity = openList()
        // The expected dialog text is the internal-server-error string followed by the status code
        // in brackets.
        val error = activity.getString(R.string.error_internal_server) + " [500]"
        TestServer.idleUntil { dialogTexts().contains(error) }

        assertFalse(activity.binding.swipeRefresh.isRefreshing)
        // No text equal to the sent label, which the first test finds on a request row, may remain
        // in the list.
        assertFalse(shownTexts(activity.binding.recyclerview).contains(activity.getString(R.string.sent)))
    }

    @Test
    fun aPullOnTheListAsksTheServerForTheRequestsAgain() {
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setBody(REQUESTS) }
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerview).contains("Mina") }
        pullDown(activity.binding.swipeRefresh)
        // The first request came from openList, so the second one follows the pull.
        TestServer.idleUntil { TestServer.sent("/v1_1/centers/3/medications/").size == 2 }

        assertEquals(2, TestServer.sent("/v1_1/centers/3/medications/").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * An empty results array. The archive and write tests also serve it for this path.
         */
        const val NO_REQUESTS = """{"next":null,"previous":null,"results":[]}"""
        /**
         * One request, id 41, for child 11 Mina in class 5 Sunflower. The read and reply tests
         * serve it too.
         */
        const val REQUESTS = """{"next":null,"previous":null,"results":[
            {"id":41,"center":3,"enrollment":21,"belong_to_class":5,"child":{"id":11,"name":"Mina"},"child_name":"Mina","class_name":"Sunflower",
             "date_medicated":"2026-12-11","symptom":"Cough","medicine_type":"syrup","frequency":1}]}"""
    }
}
