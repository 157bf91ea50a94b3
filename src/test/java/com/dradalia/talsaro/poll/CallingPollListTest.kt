/*
 * Drives CallingPollListActivity under Robolectric against the test server: each test sets the
 * reply for the centre's notices, opens the list the way the poll editor does, waits for loading
 * and layout, then checks the request sent, the rows or empty message shown, and the result handed
 * back. The server starts once per class in the companion's @BeforeClass and is reset before every
 * test, so replies and recorded requests never carry over. The teacher login is saved before any
 * activity is built, and the asserted request path and query name centre 3 and class 5.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.views
import com.dradalia.talsaro.shownTexts
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.databinding.CallingPollListBinding
import com.dradalia.talsaro.TestServer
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A teacher imports an earlier poll: the list the poll editor's "recent poll" label opens (PollWriteClickListener2, case 6). */
@RunWith(RobolectricTestRunner::class)
class CallingPollListTest {
    @Before
    fun logInAsTeacher() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
    }

    /** The editor opens the list with remainContents false when nothing is written yet. */
    private fun openList(): CallingPollListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CallingPollListActivity::class.java).putExtra("remainContents", false)
        val list = Robolectric.buildActivity(CallingPollListActivity::class.java, intent).setup().get()
        // Both tests wait on the empty-message label's text to tell that the load has ended. The
        // one-second idle then runs main-looper work that was posted with a delay, and layOut
        // gives the rows sizes so that shownTexts and the click below can find them.
        TestServer.idleUntil { (list.binding as CallingPollListBinding).lblEmptyMessage.text.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        layOut(list.window.decorView)
        return list
    }

    @Test
    fun theTeacherPicksAnEarlierPollAndTheEditorGetsIt() {
        TestServer.answer("/v1/centers/3/notices/") { MockResponse().setBody(POLLS) }
        val list = openList()

        // single() also fails the test unless exactly one request went to this path. The query
        // must mark it as a survey listing for class 5.
        val sent = TestServer.sent("/v1/centers/3/notices/").single()
        assertTrue(sent, sent.contains("survey=True") && sent.contains("cls=5"))
        val shown = shownTexts((list.binding as CallingPollListBinding).recyclerView)
        assertTrue(shown.toString(), shown.contains("Lunch on Friday?") && shown.contains("Trip day"))
        // A tap on the second poll hands its id back to the editor.
        val row = views((list.binding as CallingPollListBinding).recyclerView).first { (it as? TextView)?.text?.toString() == "Trip day" }
        (row.parent as View).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        // 202 is the id of the second result in POLLS. With -1 as the default, a missing extra
        // fails the check.
        assertEquals(202L, shadowOf(list).resultIntent.getLongExtra("noticeModelId", -1))
    }

    @Test
    fun noEarlierPollsShowTheEmptyMessage() {
        TestServer.answer("/v1/centers/3/notices/") { MockResponse().setBody("""{"count":0,"next":null,"previous":null,"results":[]}""") }
        val list = openList()

        // With zero results the swipe-refresh container holding the list is gone, and only the
        // empty message shows.
        assertEquals(View.VISIBLE, (list.binding as CallingPollListBinding).lblEmptyMessage.visibility)
        assertEquals(View.GONE, (list.binding as CallingPollListBinding).SwipeRefresh.visibility)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * Two survey notices. Only their titles and the second one's id, 202, are checked.
         */
        const val POLLS = """{"count":2,"next":null,"previous":null,"results":[
            {"id":201,"title":"Lunch on Friday?","survey":{"id":61,"survey_items":[{"id":71,"type":"text"}]}},
            {"id":202,"title":"Trip day","survey":{"id":62,"survey_items":[{"id":72,"type":"date"}]}}]}"""
    }
}
