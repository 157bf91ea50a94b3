/*
 * Drives PollWriteActivity under Robolectric from opening the editor to the poll's upload. Each
 * test opens the writer and waits for its notices request and progress to end. Most tests then
 * fill in class, comment switch, subject and content, size the answers' RecyclerView by hand and
 * confirm from the menu. Sending passes through the check-your-poll dialog to UploadService, which
 * the test builds and starts itself from the recorded intent before it waits for /v1/notices/ on
 * the server. The centre reply is set before login in @Before, and Remote Config defaults are
 * cleared after each test, so the photo flag one test sets does not reach the others.
 */
package com.dradalia.talsaro.poll

import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tapAtCentre
import com.dradalia.talsaro.shownTexts
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.pickOnePhoto
import com.dradalia.talsaro.presentation.popup.SelectItemDialog
import com.dradalia.talsaro.views
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.dradalia.talsaro.upload.UploadService
import org.junit.Assert.assertEquals
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import com.dradalia.talsaro.TestServer
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A teacher writes a poll, opened as the notice list's vote button opens it (NoticeListActivity.fltWriteVote). */
@RunWith(RobolectricTestRunner::class)
class PollWriteTest {
    @Before
    fun logInAsTeacher() {
        TestServer.reset()
        // The centre reply must be in place before login and before the writer opens, so that the
        // class dialog has Sunflower to offer.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER) }
        TestServer.saveTeacherLogin()
    }

    @After
    fun forgetTheRemoteConfig() {
        // FirebaseRemoteConfig.getInstance() returns a single shared instance, so a default set in
        // one test would stay for later tests unless it is cleared here.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    private fun openWriter(): PollWriteActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PollWriteActivity::class.java)
        val writer = Robolectric.buildActivity(PollWriteActivity::class.java, intent).setup().get()
        // The writer asks for the centre's notices when it opens. Waiting for that request and for
        // the progress dialog to close means the form has finished loading before it is touched.
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/notices/").isNotEmpty() && !writer.isProgressShowing() }
        return writer
    }

    /**
     * Walks the view tree depth first and keeps only EditTexts that are shown, so hidden fields
     * don't shift the indexes used below (0 and 1 are the first two answers).
     */
    private fun edits(v: View): List<EditText> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { edits(v.getChildAt(it)) } else listOfNotNull((v as? EditText)?.takeIf { it.isShown })

    /**
     * A RecyclerView creates its rows only when it is laid out, so it is measured and laid out by
     * hand at 1080 wide and up to 3000 tall. The tests call this again after anything changes the
     * rows.
     */
    private fun layOutAnswers(rows: View) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST))
        rows.layout(0, 0, 1080, 3000)
    }

    /** The class (the class dialog's first choice, the teacher's class), comments on, subject and content. */
    private fun fillIn(writer: PollWriteActivity) {
        // Clicking the class row opens a SelectItemDialog. idle() lets it show before it is
        // fetched as the latest dialog, and OK accepts its first choice.
        writer.binding.includedSelectClassedLayout.layoutSelectClasses.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as SelectItemDialog).binding.btnOk.performClick()
        // performClick toggles the switch, so fillIn is meant to run once for each writer.
        writer.binding.includedPollBottomLayout.switchComment.performClick()
        writer.binding.includedSubjectWithContentLayout.edtSubject.setText("Lunch on Friday?")
        writer.binding.includedSubjectWithContentLayout.edtContent.setText("Pick one.")
    }

    @Test
    fun theTeacherWritesAPollAndTheServerReceivesIt() {
        val writer = openWriter()
        fillIn(writer)
        // The two answers: the poll list's first two rows.
        val rows = writer.binding.includedTabWithRecyclerviewLayout.recyclerView
        layOutAnswers(rows)
        val answers = edits(rows)
        // Laid out, the subject and content fields stand apart and each answer's field takes most of its row.
        with(writer.binding.includedSubjectWithContentLayout) { layOutAnswers(root); assertTrue(apart(edtSubject, edtContent)) }
        // 540 is half of the 1080 width set in layOutAnswers, so each answer field must span more
        // than half its row.
        assertTrue(answers.map { it.width }.toString(), answers.all { it.width > 540 })
        answers[0].setText("Rice")
        answers[1].setText("Noodles")

        // The confirm item is passed straight to onOptionsItemSelected, with no toolbar tap.
        writer.onOptionsItemSelected(RoboMenuItem(ViewIds.menu_confirm))
        idle()
        // The check-your-poll dialog: send. The editor hands the poll to UploadService (startService); the device runs it.
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.lblConfirm)!!.performClick()
        // Robolectric records a started service but does not run it, so the test builds
        // UploadService from the recorded intent and calls startCommand itself.
        TestServer.idleUntil { shadowOf(writer).peekNextStartedService() != null }
        val upload = shadowOf(writer).nextStartedService
        assertEquals(UploadService::class.java.name, upload?.component?.className)
        Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1)
        TestServer.idleUntil { TestServer.sent("/v1/notices/").isNotEmpty() && TestServer.uploadsEnded() }

        val sent = TestServer.sent("/v1/notices/").single()
        // The recorded request reads as its path, a space, then the body, hence the startsWith.
        // classes_to [5] is the class from CENTER.
        assertTrue(sent, sent.startsWith("/v1/notices/ ") && sent.contains("\"title\":\"Lunch on Friday?\"") && sent.contains("\"classes_to\":[5]") &&
            sent.contains("\"type\":\"text\"") && sent.contains("{\"text\":\"Rice\"") && sent.contains("{\"text\":\"Noodles\""))
    }

    @Test
    fun aPhotoPickedForAnAnswerIsShownOnItsRowAndSentWithThePoll() {
        // Remote Config turns the answers' photos on (its stand-in has no server; the test sets the value).
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_photo_attachment_of_poll" to true))
        // The upload reply supplies the access key that must show up again in the Rice answer's
        // attached_image.
        TestServer.answer("/up/") {
            MockResponse().setBody("""{"access_key":"rice-key","info":{"img":{"filename":"rice.png","length":2048,"width":40,"height":30}}}""")
        }
        val writer = openWriter()
        fillIn(writer)
        val rows = writer.binding.includedTabWithRecyclerviewLayout.recyclerView
        layOutAnswers(rows)
        edits(rows)[0].setText("Rice")
        edits(rows)[1].setText("Noodles")
        // The first answer's photo button.
        pickOnePhoto(writer, views(rows).first { it.id == ViewIds.btnThumbnail && it.isShown }, "rice.jpg")
        layOutAnswers(rows)
        // Exactly one row shows a remove-photo button, so the photo landed on a single answer.
        assertEquals(1, views(rows).count { it.id == ViewIds.btnCancelThumbnail && it.isShown })

        writer.onOptionsItemSelected(RoboMenuItem(ViewIds.menu_confirm))
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.lblConfirm)!!.performClick()
        TestServer.idleUntil { shadowOf(writer).peekNextStartedService() != null }
        Robolectric.buildService(UploadService::class.java, shadowOf(writer).nextStartedService).create().startCommand(0, 1)
        TestServer.idleUntil { TestServer.sent("/v1/notices/").isNotEmpty() && TestServer.uploadsEnded() }

        assertTrue(TestServer.sent("/up/").toString(), TestServer.sent("/up/").single().contains("rice"))
        val sent = TestServer.sent("/v1/notices/").single()
        // The regex ties the key to the Rice object. Each [^}]* stops at the first closing brace,
        // so a key held in another answer's object would not match.
        assertTrue(sent, Regex("\\{\"text\":\"Rice\"[^}]*\"attached_image\":\\{[^}]*\"access_key\":\"rice-key\"").containsMatchIn(sent))
    }

    @Test
    fun aPollWithOneAnswerIsRefusedAndNothingIsSent() {
        val writer = openWriter()
        fillIn(writer)
        val rows = writer.binding.includedTabWithRecyclerviewLayout.recyclerView
        layOutAnswers(rows)
        // Only one of the three answer fields gets text, and the other two stay empty.
        edits(rows)[0].setText("Rice")

        writer.onOptionsItemSelected(RoboMenuItem(ViewIds.menu_confirm))
        idle()

        // validateInput stops at the answers (type_item): no check-your-poll dialog, no upload.
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { shownTexts(it.window!!.decorView) }
        // checking_poll is the text of the check-your-poll dialog. Its absence, together with no
        // started service and no notices request, shows that validation stopped the send.
        assertTrue(dialogs.toString(), !dialogs.contains(writer.getString(StringResourceIds.checking_poll)))
        assertEquals(null, shadowOf(writer).peekNextStartedService())
        assertTrue(TestServer.sent("/v1/notices/").isEmpty())
    }

    @Test
    fun theAddRowAddsAnAnswerBeforeItself() {
        val writer = openWriter()
        val rows = writer.binding.includedTabWithRecyclerviewLayout.recyclerView
        layOutAnswers(rows)
        // A fresh writer shows three answer fields.
        assertEquals(3, edits(rows).size)
        // The footer row after the three answers: "add item".
        rows.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idle()
        layOutAnswers(rows)
        assertEquals(4, edits(rows).size)
    }

    @Test
    fun theSatisfactionTabShowsItsFiveAnswers() {
        val writer = openWriter()
        // The satisfaction tab replaces the rows, so layout is redone before they are read.
        writer.binding.includedTabWithRecyclerviewLayout.btnSatisfaction.performClick()
        idle()
        val rows = writer.binding.includedTabWithRecyclerviewLayout.recyclerView
        layOutAnswers(rows)
        val answers = listOf(StringResourceIds.satisfaction_arr_item_very_satisfied, StringResourceIds.satisfaction_arr_item_somewhat_satisfied,
            StringResourceIds.satisfaction_arr_item_neutral, StringResourceIds.satisfaction_arr_item_somewhat_dissatisfied,
            StringResourceIds.satisfaction_arr_item_very_dissatisfied).map { writer.getString(it) }
        // filter keeps the shown order, so the check requires all five answers to show and to show
        // in this order.
        assertEquals(answers, shownTexts(rows).filter { it in answers })
    }

    @Test
    fun theFormsRowsLieApartAndTapsReachTheTypeTabsAndTheDeadline() {
        val writer = openWriter()
        // layOut sizes the whole window so that apart and tapAtCentre work on real positions.
        layOut(writer.window.decorView)
        val tabs = writer.binding.includedTabWithRecyclerviewLayout
        val bottom = writer.binding.includedPollBottomLayout
        assertTrue(apart(writer.binding.includedSelectClassedLayout.root, writer.binding.includedSubjectWithContentLayout.lblCallRecentPoll,
            tabs.btnMultiCheck, tabs.btnDate, tabs.btnSatisfaction, bottom.switchEndDate, bottom.lblWayToShowResult, writer.binding.layoutSendingTypeRoot))

        tapAtCentre(tabs.btnDate)
        // Page 1 of the view pager is the date tab. Landing there shows that the tap at the tab's
        // centre reached it.
        assertEquals(1, tabs.viewPager.currentItem)
        tapAtCentre(bottom.switchEndDate)
        // Turning the end date on shows its row with a deadline already filled in.
        assertTrue(bottom.layoutEndDate.isShown && bottom.lblEndDate.text.isNotEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * One class, with id 5, which the sent poll's classes_to must name.
         */
        const val CENTER = """{"id":3,"name":"Centre Three","classes":[{"id":5,"name":"Sunflower"}]}"""
    }
}
