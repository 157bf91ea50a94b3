/*
 * Checks a teacher's medication report against TestServer. The teacher login is saved, and the
 * list and detail paths are served with the other medication tests' fixtures. openTheReply builds
 * the read screen from an intent carrying wr_id 41 and waits for its write-report button. It then
 * taps the button and builds the reply screen from the intent that tap started. Each test types a
 * note and sends it from the menu. It then checks what the server received or which dialog was
 * shown, along with the result code the screen finishes with.
 */
package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.views
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.databinding.MedicationReadFragmentBinding
import androidx.databinding.DataBindingUtil
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.dialogTexts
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

/** A teacher reads a parent's request and replies with a medication report. */
@RunWith(RobolectricTestRunner::class)
class MedicationReplyTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setBody(MedicationListTest.REQUESTS) }
        TestServer.answer("/v1_1/medications/41/") { MockResponse().setBody(MedicationReadTest.REQUEST) }
    }

    /** The reply screen as the read screen's write-report button opens it. */
    private fun openTheReply(): MedicationReplyActivity {
        // The read screen as the list's row opens it.
        val read = Robolectric.buildActivity(
            MedicationReadActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MedicationReadActivity::class.java).putExtra("wr_id", 41L)
        ).setup().visible().get()
        // Returns null until a MedicationReadFragment exists and its view has a
        // MedicationReadFragmentBinding, so the poll below keeps waiting instead of failing.
        fun writeReport() = read.supportFragmentManager.fragments.filterIsInstance<MedicationReadFragment>().firstOrNull()
            ?.view?.let { DataBindingUtil.getBinding<MedicationReadFragmentBinding>(it) }?.tvWriteMedicationReport
        TestServer.idleUntil { layOut(read.window.decorView); writeReport()?.visibility == View.VISIBLE }
        // Drains the queue of started intents so the one read after the click is the button's.
        while (shadowOf(read).nextStartedActivity != null) continue
        writeReport()!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(read).nextStartedActivity
        assertEquals(MedicationReplyActivity::class.java.name, intent?.component?.className)
        assertEquals(41L, intent.getLongExtra("wr_id", -1))
        return Robolectric.buildActivity(MedicationReplyActivity::class.java, intent).setup().visible().get()
    }

    @Test
    fun theTeacherRepliesAndTheServerReceivesTheReport() {
        // The answer echoes the note and the reporter name. The checks below read the request
        // body, not this answer.
        TestServer.answer("/v1/medications/41/reply/") { MockResponse().setBody("""{"special_note":"Given at 12:30","reporter_name":"Teacher Eight"}""") }
        val reply = openTheReply()
        reply.findViewById<android.widget.EditText>(ViewIds.edtComment)!!.setText("Given at 12:30")
        shadowOf(reply).clickMenuItem(ViewIds.menu_send)
        TestServer.idleUntil { reply.isFinishing }

        val sent = TestServer.sent("/v1/medications/41/reply/").single()
        // The test types only the note, but the body must also carry the reporter name Teacher
        // Eight.
        assertTrue(sent, sent.contains("\"special_note\":\"Given at 12:30\"") && sent.contains("\"reporter_name\":\"Teacher Eight\""))
        // The finished reply screen must hand back result code 304.
        assertEquals(304, shadowOf(reply).resultCode)
    }

    @Test
    fun aReplyToARequestDeletedMeanwhileTellsTheTeacherAndCloses() {
        // A 404 on the reply path stands for a request deleted before the report was sent.
        TestServer.answer("/v1/medications/41/reply/") { MockResponse().setResponseCode(404).setBody("{}") }
        val reply = openTheReply()
        reply.findViewById<android.widget.EditText>(ViewIds.edtComment)!!.setText("Given at 12:30")
        shadowOf(reply).clickMenuItem(ViewIds.menu_send)
        // The progress dialog shows first; the answer's dialog follows it.
        TestServer.idleUntil { dialogTexts().contains(reply.getString(R.string.already_write_and_deleted_article)) }

        val dialog = ShadowDialog.getLatestDialog()!!
        // first throws unless some view in the dialog shows exactly the confirm string.
        views(dialog.window!!.decorView).first { (it as? TextView)?.text?.toString() == reply.getString(R.string.confirm) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reply.isFinishing)
        // Confirming closes the screen with the 404 status as its result code.
        assertEquals(404, shadowOf(reply).resultCode)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
