package com.dradalia.talsaro.rollbook

import com.dradalia.talsaro.idle
import com.dradalia.talsaro.texts
import android.content.Intent
import android.view.View
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.rollbook.qr.QrRollBookMainActivity
import com.dradalia.talsaro.rollbook.qr.RollBookDetailActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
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

/** The roll book as a teacher opens it from the home menu (MainHomeFragment, MenuType.ROLLBOOK). */
@RunWith(RobolectricTestRunner::class)
class RollBookTest {
    @Before
    fun logInAsTeacher() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/attendance-books/classes/5?month_attended") { MockResponse().setBody(CLASS_CHILDREN) }
        TestServer.answer("/v1/centers/3/attendance-books/classes/5?date_attended") { MockResponse().setBody("[]") }
    }

    /** The month calendar, then today's roll book through the write button and its today popup. */
    private fun openTodaysRollBook(): RollBookDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity::class.java)
        val main = Robolectric.buildActivity(QrRollBookMainActivity::class.java, intent).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/attendance-books/classes/5/day-list").isNotEmpty() }
        idle()
        assertEquals(View.VISIBLE, main.binding.fltRollbookWrite.visibility)
        main.binding.fltRollbookWrite.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.lblConfirm)!!.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(RollBookDetailActivity::class.java.name, next?.component?.className)
        assertEquals(5L, next.getLongExtra("cs_no", -1))
        val detail = Robolectric.buildActivity(RollBookDetailActivity::class.java, next).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/attendance-books/classes/5?date_attended").isNotEmpty() }
        idle()
        return detail
    }

    @Test
    fun theTeacherSeesTheClassChildrenAndSavesTodaysAttendance() {
        val detail = openTodaysRollBook()
        assertTrue(texts(detail.window.decorView).toString(), texts(detail.window.decorView).contains("Mina"))

        TestServer.answer("/v1/attendance-books/5/") { MockResponse().setBody("""[{"id":11,"name":"Mina","attendance":{"status":"present"}}]""") }
        shadowOf(detail).clickMenuItem(ViewIds.menu_finish)
        TestServer.idleUntil { TestServer.sent("/v1/attendance-books/5/").isNotEmpty() }

        val sent = TestServer.sent("/v1/attendance-books/5/").single()
        assertTrue(sent, sent.contains("\"id\":11") && sent.contains("present"))
    }

    @Test
    fun whenTheServerRefusesTheRollBookTheTeacherStaysOnIt() {
        val detail = openTodaysRollBook()
        TestServer.answer("/v1/attendance-books/5/") { MockResponse().setResponseCode(500).setBody("{}") }
        shadowOf(detail).clickMenuItem(ViewIds.menu_finish)
        TestServer.idleUntil { TestServer.sent("/v1/attendance-books/5/").isNotEmpty() }
        idle()

        assertEquals(1, TestServer.sent("/v1/attendance-books/5/").size)
        assertTrue(!detail.isFinishing && detail.viewModel.isModeWrite())
    }

    @Test
    fun aClassWithoutChildrenHasNoRollBookToWriteToday() {
        TestServer.answer("/v1/centers/3/attendance-books/classes/5?month_attended") { MockResponse().setBody("[]") }
        val main = Robolectric.buildActivity(QrRollBookMainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), QrRollBookMainActivity::class.java)).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/attendance-books/classes/5?month_attended").isNotEmpty() }
        idle()

        // Without children there is no roll book to write today: the write button stays hidden.
        assertEquals(View.GONE, main.binding.fltRollbookWrite.visibility)
        // (the splash's main screen is among the started screens; no roll book is)
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.className == RollBookDetailActivity::class.java.name })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val CLASS_CHILDREN = """[{"id":11,"name":"Mina","parent_name":"Parent Seven"}]"""
    }
}
