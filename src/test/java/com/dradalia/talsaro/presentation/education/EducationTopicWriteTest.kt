package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.content.Intent
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.upload.UploadService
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
import org.robolectric.fakes.RoboMenuItem

/** A teacher writes an activity report, opened as the report list's write button opens it. */
@RunWith(RobolectricTestRunner::class)
class EducationTopicWriteTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/activity-reports/") { MockResponse().setBody("""{"id":82}""") }
        TestServer.saveTeacherLogin()
    }

    private fun openTheWriteScreen(): EducationTopicWriteActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EducationTopicWriteActivity::class.java)
            .putExtra("jsonActivityModel", """{"id":71,"name":"Ballet"}""")
        return Robolectric.buildActivity(EducationTopicWriteActivity::class.java, intent).setup().get()
    }

    /** Sends the report from the toolbar and runs the upload the editor hands to UploadService; returns what the server got. */
    private fun send(activity: EducationTopicWriteActivity): String {
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_send))
        TestServer.idleUntil { shadowOf(activity).peekNextStartedService() != null }
        val upload = shadowOf(activity).nextStartedService
        assertEquals(UploadService::class.java.name, upload?.component?.className)
        Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1)
        TestServer.idleUntil { TestServer.sent("/v1/activity-reports/").isNotEmpty() && TestServer.uploadsEnded() }
        return TestServer.sent("/v1/activity-reports/").single()
    }

    @Test
    fun aTeacherWritesAReportAndTheServerReceivesIt() {
        val activity = openTheWriteScreen()
        activity.binding.edtSubject.setText("Stretching")
        activity.binding.edtContent.setText("We stretched")

        val sent = send(activity)
        assertTrue(sent, sent.startsWith("/v1/activity-reports/ ") && sent.contains("Stretching") && sent.contains("We stretched") && sent.contains("\"activity\":71"))
        assertEquals(301, shadowOf(activity).resultCode)
    }

    @Test
    fun aMaterialPickedFromTheFavouritesGoesIntoTheReport() {
        TestServer.answer("/v1/me/favorites/programs/") { MockResponse().setBody(MaterialListTest.FAVORITES) }
        val activity = openTheWriteScreen()
        generateSequence { shadowOf(activity).nextStartedActivity }.count()
        activity.binding.btnLoadEducationProgram.performClick()
        var toFavorites: Intent? = null
        TestServer.idleUntil { toFavorites = shadowOf(activity).nextStartedActivity; toFavorites != null }
        assertEquals(ASProgramFavoriteListActivity::class.java.name, toFavorites?.component?.className)

        // The favourite list hands back the material its material list returned (MaterialListTest runs that path).
        val picked = Intent().putExtra("jsonMaterialModel", """{"id":62,"title":"Counting song","content":"One, two, three"}""")
        shadowOf(activity).receiveResult(toFavorites, Activity.RESULT_OK, picked)
        assertEquals("One, two, three", activity.binding.edtContent.text.toString())
        activity.binding.edtSubject.setText("Songs")

        val sent = send(activity)
        assertTrue(sent, sent.contains("One, two, three") && sent.contains("\"attached_material\":62"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
