/*
 * Drives the teacher's simple attendance book through its screens against a test server. Every
 * test logs in as a teacher with canned replies for the class headcount list and for class 5's
 * children, then opens class 5 through openTheClass. After that it marks a child present, lets a
 * save fail, opens a child's detail, or switches tabs. A reply is changed mid-test by registering
 * a new answer for the same path, so a reload after a save can see the child present. The requests
 * the app sent are read back by path to check their bodies and how many calls were made.
 */
package com.dradalia.talsaro.rollbook.simpleAttendance

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import app.databinding.SimpleAttdChildDetailBinding2
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailFragment
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.StatusBottomSheetDialog
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttendanceViewHolder
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.views
import java.time.LocalDate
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The simple attendance book as a teacher opens it from the home menu (MainHomeFragment, MenuType.ROLLBOOK). */
@RunWith(RobolectricTestRunner::class)
class SimpleAttendanceTest {
    @Before
    fun logInAsTeacher() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/classes/simple-attendance-books/headcount/") { MockResponse().setBody(CLASSES) }
        // The tests treat the path ending in ? as the children list load and the path without it
        // as the save, and they answer each separately.
        TestServer.answer("/v1/centers/3/simple-attendances/classes/5/?") { MockResponse().setBody(CHILDREN) }
    }

    /** SimpleAttendanceActivity as the home tile starts it (a plain intent), then the class tapped in its list. */
    private fun openTheClass(): SimpleAttendanceActivity {
        val activity = Robolectric.buildActivity(SimpleAttendanceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SimpleAttendanceActivity::class.java)).setup().get()
        val root = activity.window.decorView
        // The class list must show its only class before its first row can be tapped.
        TestServer.idleUntil { texts(root).contains("Sunflower") }
        val classes = root.findViewById<RecyclerView>(ViewIds.rv_class_list)!!
        // Row 0 is class 5, the single entry in CLASSES, and tapping it loads that class's
        // children.
        classes.getChildAt(0).performClick()
        TestServer.idleUntil { texts(root).contains("Mina") }
        return activity
    }

    /**
     * single() throws unless exactly one RecyclerView is in the view tree, so row depends on the
     * children list being the only list once a class is open.
     */
    private fun row(activity: SimpleAttendanceActivity): View =
        views(activity.window.decorView).filterIsInstance<RecyclerView>().single().getChildAt(0)

    @Test
    fun theTeacherSeesTheClassChildrenAndMarksOnePresent() {
        val activity = openTheClass()
        assertTrue(shownTexts(row(activity)).toString(), shownTexts(row(activity)).containsAll(listOf("Mina", "1234")))

        // Both answers change before the tap: the save returns SAVED, and the reload that follows
        // returns the child present with in_time 09:10.
        TestServer.answer("/v1/centers/3/simple-attendances/classes/5/") { MockResponse().setBody(SAVED) }
        TestServer.answer("/v1/centers/3/simple-attendances/classes/5/?") { MockResponse().setBody(CHILDREN_PRESENT) }
        val attended = activity.getString(R.string.keypad_attendance_attend_with_in_time, "09:10")
        // tv_second_item is the row's present button, the one the later asserts expect to
        // disappear.
        row(activity).findViewById<View>(ViewIds.tv_second_item).performClick()
        TestServer.idleUntil { shownTexts(row(activity)).contains(attended) }

        // single() also asserts that exactly one save was sent.
        val sent = TestServer.sent("/v1/centers/3/simple-attendances/classes/5/ ").single()
        assertTrue(sent, sent.contains("\"child_id\":11") && sent.contains("\"status\":\"present\""))
        // The reloaded row shows the child attended, and no longer offers the present button.
        assertTrue(shownTexts(row(activity)).toString(), shownTexts(row(activity)).contains(attended))
        // After the reload the present label is gone from the row.
        assertTrue(!shownTexts(row(activity)).contains(activity.getString(R.string.rollbook_status_attendance)))
    }

    @Test
    fun whenTheServerRefusesTheCheckTheChildStaysUnmarked() {
        val activity = openTheClass()
        TestServer.answer("/v1/centers/3/simple-attendances/classes/5/") { MockResponse().setResponseCode(500).setBody("{}") }
        val present = activity.getString(R.string.rollbook_status_attendance)
        row(activity).findViewById<View>(ViewIds.tv_second_item).performClick()
        // The loop waits only until the save is sent, and idle() then lets the failed reply be
        // handled before the counts are read.
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/simple-attendances/classes/5/ ").isNotEmpty() }
        idle()

        // No reload follows: the row still offers the present button and shows no time.
        assertEquals(1, TestServer.sent("/v1/centers/3/simple-attendances/classes/5/ ").size)
        // One children load, the one from opening the class, shows that the failed save started no
        // reload.
        assertEquals(1, TestServer.sent("/v1/centers/3/simple-attendances/classes/5/?").size)
        assertTrue(shownTexts(row(activity)).toString(), shownTexts(row(activity)).contains(present))
    }

    /** The child's detail from its row: the status sheet's two choices lie apart on a 1080x1920 screen, and a tap at absence hides the times. */
    @Test
    fun theTeacherMarksAChildAbsentInItsDetail() {
        val activity = openTheClass()
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().single()
        (list.getChildViewHolder(row(activity)) as SimpleAttendanceViewHolder).binding.layoutChildInfo.performClick()
        idle()
        // The detail fragment sits one level down, in a child fragment manager of the activity's
        // fragments, so the search flattens that level, and single() demands exactly one.
        val detail = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SimpleAttdChildDetailFragment>().single()
        (detail.binding as SimpleAttdChildDetailBinding2).layoutRoot.performClick()
        idle()
        // The tap on the detail's root opened the status sheet, which is read here as the latest
        // dialog.
        val sheet = ShadowDialog.getLatestDialog() as StatusBottomSheetDialog
        // Laying out the sheet gives its views positions, so apart has real bounds to compare.
        layOut(sheet.window!!.decorView)
        assertTrue(apart(sheet.binding.tvStatusAttendance, sheet.binding.tvStatusAbsence))

        tap(sheet.binding.tvStatusAbsence)
        // Choosing absence must both close the sheet and hide the in-time row.
        assertTrue(!sheet.isShowing && detail.binding.layoutInTime.visibility == View.GONE)
    }

    /** A child's attendance stored without a memo opens in its detail as it is stored: there is nothing to save. */
    @Test
    fun aStoredAttendanceWithoutAMemoOpensWithNothingToSave() {
        // Replaced before opening, so the first children load already holds today's present entry
        // without a memo.
        TestServer.answer("/v1/centers/3/simple-attendances/classes/5/?") { MockResponse().setBody(CHILDREN_PRESENT) }
        val activity = openTheClass()
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().single()
        (list.getChildViewHolder(row(activity)) as SimpleAttendanceViewHolder).binding.layoutChildInfo.performClick()
        idle()
        val detail = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SimpleAttdChildDetailFragment>().single()
        TestServer.idleUntil { detail.viewModel.sfSaveBtnEnable.value }

        // The status comes from the stored present entry.
        assertEquals(activity.getString(R.string.rollbook_status_attendance), detail.viewModel.sfStatus.value)
        assertFalse(detail.viewModel.sfSaveBtnEnable.value)
    }

    /** A memo typed in a child's detail outlives its view: the view made again over the same view model keeps it, and it is still to be saved. */
    @Test
    fun aTypedMemoOutlivesTheDetailsViewBeingMadeAgain() {
        TestServer.answer("/v1/centers/3/simple-attendances/classes/5/?") { MockResponse().setBody(CHILDREN_PRESENT) }
        val activity = openTheClass()
        val list = views(activity.window.decorView).filterIsInstance<RecyclerView>().single()
        (list.getChildViewHolder(row(activity)) as SimpleAttendanceViewHolder).binding.layoutChildInfo.performClick()
        idle()
        val detail = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<SimpleAttdChildDetailFragment>().single()
        // The memo is typed into the view, and the check below expects it to reach the view
        // model's sfDescription.
        detail.binding.etMemo.setText("Left early")
        idle()
        // Detaching and then attaching destroys and remakes the fragment's view while the fragment
        // and its viewModel live on, and commitNow applies each step at once.
        detail.parentFragmentManager.beginTransaction().detach(detail).commitNow()
        detail.parentFragmentManager.beginTransaction().attach(detail).commitNow()
        idle()

        assertEquals("Left early", detail.viewModel.sfDescription.value)
        assertEquals("Left early", detail.binding.etMemo.text.toString())
        // The memo differs from the stored entry, which has none, so saving stays enabled.
        assertTrue(detail.viewModel.sfSaveBtnEnable.value)
    }

    @Test
    fun theAbsentTabOfAClassWithNoAbsenceSaysSo() {
        val activity = openTheClass()
        // The tabs: all, not recorded, present, absent.
        (views(activity.window.decorView).first { it.id == ViewIds.tab_container } as ViewGroup).getChildAt(3).performClick()
        // The same index 3 picks the absent tab's empty text from the string array, so the array
        // must follow the order of the tabs.
        val none = activity.resources.getStringArray(R.array.simple_attd_class_detail_empty_list)[3]
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains(none) }
        assertTrue(shownTexts(activity.window.decorView).toString(), shownTexts(activity.window.decorView).contains(none))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * LocalDate.toString() gives yyyy-MM-dd, so the stored attendance in CHILDREN_PRESENT and
         * SAVED is dated the day the test runs.
         */
        val TODAY: String = LocalDate.now().toString()
        const val CLASSES = """[{"class_id":5,"class_name":"Sunflower","month_attended":"2026-12","headcount":1}]"""
        /**
         * An empty attendances list leaves Mina unrecorded, so her row offers the present button.
         */
        const val CHILDREN = """[{"child_id":11,"name":"Mina","phone_last_digits":"1234","attendances":[]}]"""
        val CHILDREN_PRESENT = """[{"child_id":11,"name":"Mina","phone_last_digits":"1234","attendances":[
            {"id":61,"child_id":11,"class_id":5,"date_attended":"$TODAY","status":"present","in_time":"09:10"}]}]"""
        val SAVED = """[{"id":61,"child_id":11,"class_id":5,"date_attended":"$TODAY","status":"present","in_time":"09:10"}]"""
    }
}
