package com.dradalia.talsaro.presentation.education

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
        TestServer.saveTeacherLogin()
    }

    @Test
    fun aTeacherWritesAReportAndTheServerReceivesIt() {
        TestServer.answer("/v1/activity-reports/") { MockResponse().setBody("""{"id":82}""") }
        val intent = Intent(RuntimeEnvironment.getApplication(), EducationTopicWriteActivity::class.java)
            .putExtra("jsonActivityModel", """{"id":71,"name":"Ballet"}""")
        val activity = Robolectric.buildActivity(EducationTopicWriteActivity::class.java, intent).setup().get()
        activity.binding.edtSubject.setText("Stretching")
        activity.binding.edtContent.setText("We stretched")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_send))
        // The editor hands the report to UploadService (startService); the device runs it.
        TestServer.idleUntil { shadowOf(activity).peekNextStartedService() != null }
        val upload = shadowOf(activity).nextStartedService
        assertEquals(UploadService::class.java.name, upload?.component?.className)
        Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1)
        TestServer.idleUntil { TestServer.sent("/v1/activity-reports/").isNotEmpty() }

        val sent = TestServer.sent("/v1/activity-reports/").single()
        assertTrue(sent, sent.startsWith("/v1/activity-reports/ ") && sent.contains("Stretching") && sent.contains("We stretched") && sent.contains("\"activity\":71"))
        assertEquals(301, shadowOf(activity).resultCode)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
