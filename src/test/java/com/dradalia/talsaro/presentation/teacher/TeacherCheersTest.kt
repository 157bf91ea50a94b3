/*
 * Drives the teacher cheers screen, opened through its app link, against a local test server in
 * two flows. The first flow types a message, previews it, confirms it through a dialog and checks
 * the one JSON body posted to the cheers endpoint. The second flow sends the message to the
 * grammar check screen and checks that its correction replaces the message. Each test resets the
 * server's answers and logs in before opening the screen, and the server itself starts once per
 * class.
 */
package com.dradalia.talsaro.presentation.teacher

import android.app.Activity
import android.widget.TextView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.openLink
import com.dradalia.talsaro.presentation.grammar.GrammarCheckActivity
import com.dradalia.talsaro.presentation.grammar.GrammarCheckTest
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.views
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The teacher cheers screen, as its app link (SchemeUtil's loadingMessage) opens it through SchemeActivity, and its spell check. */
@RunWith(RobolectricTestRunner::class)
class TeacherCheersTest {
    @Test
    fun aParentPreviewsTheirCheerAndSendsIt() {
        TestServer.reset()
        // An empty JSON object is enough of an answer for the send to count as done, so the test
        // can wait for the screen to clear its field.
        TestServer.answer("/v1/teachers/cheers/") { MockResponse().setBody("{}") }
        TestServer.startLoggedIn()
        val cheers = openLink<TeacherCheersActivity>("loadingMessage").visible().get()

        // On a screen the message, spell check, writer and preview each have their own place; a tap on the preview
        // shows the message over the writer's name, which the screen fills in.
        cheers.binding.edtLoadingMsg.setText("You are great")
        // The views must be measured and placed before their boxes can be compared for overlap.
        layOut(cheers.window.decorView)
        with(cheers.binding) { assertTrue(apart(edtLoadingMsg, btnSpellCheck, edtWriterMsg, lblPreview)) }
        tap(cheers.binding.lblPreview)
        idle()
        // The preview lists exactly two texts in order: the typed message, then the writer's name
        // the screen filled in by itself.
        assertEquals(listOf("You are great", "Mina Seven"), shownTexts(cheers.binding.layoutPreview))
        shadowOf(cheers).clickMenuItem(R.id.menu_confirm)
        idle()
        // The confirm button is picked out by its text, and single fails if the dialog shows no
        // such button or more than one.
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
            .single { it.text.toString() == cheers.getString(R.string.confirm) }.performClick()
        // An emptied message field is the sign that the send went through, so the request log is
        // read only after it.
        TestServer.idleUntil { cheers.binding.edtLoadingMsg.text.isNullOrEmpty() }

        val sent = TestServer.sent("/v1/teachers/cheers/").single()
        // The body is matched at the end of the logged request, so the text and the author name
        // must appear in this key order with no spaces.
        assertTrue(sent, sent.endsWith("""{"text":"You are great","author_name":"Mina Seven"}"""))
        assertTrue(shownTexts(cheers.window.decorView).contains(cheers.getString(R.string.teacher_cheers_popup_2)))
    }

    @Test
    fun theSpellChecksCorrectionComesBackIntoTheCheer() {
        TestServer.reset()
        TestServer.answer("/v1/grammar-checker/") { MockResponse().setBody(GrammarCheckTest.CHECKED) }
        TestServer.startLoggedIn()
        val cheers = openLink<TeacherCheersActivity>("loadingMessage").visible().get()
        cheers.binding.edtLoadingMsg.setText("I has a cat")
        cheers.binding.btnSpellCheck.performClick()
        idle()
        // The spell check is started for a result, so its intent is taken from the
        // started-activity queue and reused below to build that screen.
        val toCheck = shadowOf(cheers).nextStartedActivity
        assertEquals(GrammarCheckActivity::class.java.name, toCheck?.component?.className)

        // The spell check's correction is applied and goes back to the cheer as the screen's result.
        val check = Robolectric.buildActivity(GrammarCheckActivity::class.java, toCheck).setup().visible().get()
        // The screen shows the server's corrected sentence only after its check answer arrives, so
        // the wait has to come before the confirm.
        TestServer.idleUntil { "I have a cat" in shownTexts(check.window.decorView) }
        shadowOf(check).clickMenuItem(R.id.menu_confirm)
        TestServer.idleUntil { check.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
        // Robolectric does not pass a finished screen's result back to its caller, so the result
        // code and intent are handed over by hand.
        shadowOf(cheers).receiveResult(toCheck, shadowOf(check).resultCode, shadowOf(check).resultIntent)
        idle()
        assertEquals("I have a cat", cheers.binding.edtLoadingMsg.text.toString())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
