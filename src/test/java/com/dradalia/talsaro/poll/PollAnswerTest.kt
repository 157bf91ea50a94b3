/*
 * Opens NoticeReadActivity on a survey notice under Robolectric and plays a parent's vote against
 * the test server. Each test follows the same path: set the notice reply, build the activity from
 * the extras the notice list sends, wait for the title or rows, lay them out on a tall window,
 * then tap an answer and vote and check the request or the next screen. The notice reply must be
 * set before openPoll, because openPoll builds the activity at once. The reply for the complete
 * request must be set before vote is tapped. The server is reset and the login redone before every
 * test.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.views
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.started
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** A parent answers a poll: a survey notice on NoticeReadActivity, opened as the notice list opens it. */
@RunWith(RobolectricTestRunner::class)
class PollAnswerTest {
    @Before
    fun logIn() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** The intent NoticeListActivity.showNoticeDetail puts together for the parent's tap on notice 101. */
    private fun openPoll(fromPush: Boolean = false): NoticeReadActivity {
        // contentIdList holds just 101 and next is null, so this notice is the only one in the
        // reader's set. child_id 11 is the child the vote is sent for, and it reappears as
        // child_id in the first test's request.
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeReadActivity::class.java)
            .putExtra("wr_id", 101L)
            .putExtra("isDirectComment", false)
            .putExtra("contentIdList", longArrayOf(101L))
            .putExtra("next", null as String?)
            .putExtra("child_id", 11L)
            .putExtra("class_id", 5L)
            .putExtra("folder_id", -1L)
        // A push's tap (KFirebaseMessagingService) adds its notification id.
        if (fromPush) intent.putExtra("notification_id", 7)
        // setup() takes the activity through create, start and resume and makes it visible before
        // the test starts waiting.
        return Robolectric.buildActivity(NoticeReadActivity::class.java, intent).setup().get()
    }

    @Test
    fun theParentPicksAnAnswerAndTheServerReceivesIt() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(POLL_NOTICE) }
        val activity = openPoll()
        // The title showing is the sign that the notice reply has reached the views.
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Lunch on Friday?") }
        // A tall screen, so that every row of the poll is laid out.
        layOut(activity.window.decorView, 5000)
        idle()

        val shownTexts = shownTexts(activity.window.decorView)
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Lunch on Friday?", "Rice", "Noodles")))

        // The parent taps the answer's row, then the vote button.
        TestServer.answer("/v1/notices/101/survey/complete/") { MockResponse().setBody(VOTED) }
        // The rows' tap areas and the vote button lie apart (the first read's tips page lies over them, so they are clicked).
        fun shown(text: String) = views(activity.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        // Each answer's tap area is looked up inside the row holding its text. The !! fails the
        // test at once if a row lacks that view.
        val (rice, noodles) = listOf("Rice", "Noodles").map { (shown(it).parent as View).findViewById<View>(ViewIds.nonImageAreaView)!! }
        assertTrue(apart(rice, noodles, shown("vote")))
        // Noodles is item 82 in POLL_NOTICE, so 82 is the id that poll_items must carry below.
        noodles.performClick()
        shown("vote").performClick()
        TestServer.idleUntil { TestServer.sent("/v1/notices/101/survey/complete/").isNotEmpty() }

        val sent = TestServer.sent("/v1/notices/101/survey/complete/").single()
        // poll_id is the survey item's id (71), not the survey's (61), and poll_items lists the
        // picked item ids, here only 82.
        assertTrue(sent, sent.contains("\"child_id\":11") && sent.contains("\"poll_id\":71") && sent.contains("\"poll_items\":[82]"))
    }

    /** A parent of two votes from the poll's push; the other child has not voted: yes opens the main screen's drawer with the children. */
    @Test
    fun theOtherChildsVoteIsOfferedInTheMainScreensDrawer() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(POLL_NOTICE) }
        // The reply now names one child still to vote, and the test expects that to bring up a
        // prompt with a yes button.
        TestServer.answer("/v1/notices/101/survey/complete/") { MockResponse().setBody(VOTED.replace("\"uncompleted_child_names\":[]", "\"uncompleted_child_names\":[\"Mina\"]")) }
        val activity = openPoll(fromPush = true)
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Noodles") }
        layOut(activity.window.decorView, 5000)
        idle()
        fun shown(text: String) = views(activity.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        (shown("Noodles").parent as View).findViewById<View>(ViewIds.nonImageAreaView)!!.performClick()
        shown("vote").performClick()

        val yes = activity.getString(R.string._yes)
        // The prompt is taken as the last showing dialog whose texts include yes, so dialogs shown
        // before or after it don't match.
        fun guide() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && texts(it.window!!.decorView).contains(yes) }
        TestServer.idleUntil { guide() != null }
        views(guide()!!.window!!.decorView).first { (it as? TextView)?.text?.toString() == yes }.performClick()
        // The main screen is built from the very intent the yes tap started, so its extras decide
        // whether the drawer opens.
        val link = started().first { it.component?.className == MainActivity::class.java.name }
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // The drawer slides in as frames are drawn, which Robolectric does not draw: its settling is run as a frame would.
        TestServer.idleUntil { main.binding.layoutDrawer.computeScroll(); main.binding.layoutDrawer.isDrawerVisible(Gravity.START) }
        assertTrue(main.binding.layoutDrawer.isDrawerVisible(Gravity.START))
    }

    @Test
    fun anExpiredPollOffersNoVote() {
        // Only is_expired differs from POLL_NOTICE, so a missing vote button can be put down to
        // expiry alone.
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(POLL_NOTICE.replace("\"is_expired\":false", "\"is_expired\":true")) }
        val activity = openPoll()
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Noodles") }
        layOut(activity.window.decorView, 5000)
        idle()

        val shownTexts = shownTexts(activity.window.decorView)
        // The rows must still show, so a missing vote text cannot come from a page that never
        // loaded.
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Lunch on Friday?", "Rice", "Noodles")) && !shownTexts.contains("vote"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * Notice 101 carries survey 61, with one single-choice text item (71) and two choices, 81
         * and 82. The tests edit is_expired by string replace, so that substring must stay exactly
         * as written.
         */
        const val POLL_NOTICE = """{"id":101,"title":"Lunch on Friday?","content":"Pick one.","author_name":"Teacher Kim",
            "author":{"id":9,"name":"Teacher Kim","type":"teacher"},"cls":5,"center":3,"read_by_me":true,"num_comments":0,
            "created":"2026-12-14T09:00:00+09:00",
            "survey":{"id":61,"title":"Lunch on Friday?","required_sign":false,"result_open_type":"all","is_started":true,"is_expired":false,
              "expired_datetime":"2026-12-31T18:00:00+09:00",
              "survey_items":[{"id":71,"type":"text","allow_multiple_selection":false,"items":[{"id":81,"text":"Rice"},{"id":82,"text":"Noodles"}]}]}}"""

        /**
         * The reply to the complete request: an empty uncompleted_child_names, which the drawer
         * test swaps by string replace, and the tally with one vote on Noodles.
         */
        const val VOTED = """{"uncompleted_child_names":[],"result":{"id":61,"title":"Lunch on Friday?","required_sign":false,"result_open_type":"all",
            "survey_items":[{"id":71,"type":"text","items":[{"id":81,"text":"Rice"},{"id":82,"text":"Noodles","count":1}]}]}}"""
    }
}
