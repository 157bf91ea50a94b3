package com.dradalia.talsaro.body

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordActivity
import com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordActivity
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Body temperature as the home menu opens it (MainHomeFragment, MenuType.BODY_TEMPERATURE_RECORD). */
@RunWith(RobolectricTestRunner::class)
class BodyTemperatureTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/centers/3/children/temperatures/") { MockResponse().setBody(RECORDS) }
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun <T : android.app.Activity> open(type: Class<T>): T {
        val activity = Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type)).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/children/temperatures/").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun aParentSeesTheChildsRecordsOfTheDayFromTheServer() {
        TestServer.startLoggedIn()
        val activity = open(BodyTemperatureDetailRecordActivity::class.java)

        val asked = TestServer.sent("/v1/centers/3/children/temperatures/").single()
        assertTrue(asked, asked.contains("child_id=11"))
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.contains("Mina") && shown.any { it.contains("37.8") })
    }

    @Test
    fun probeTeacher() {
        TestServer.saveTeacherLogin()
        val activity = Robolectric.buildActivity(BodyTemperatureRecordActivity::class.java, Intent(RuntimeEnvironment.getApplication(), BodyTemperatureRecordActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        println("TEXTS " + texts(activity.window.decorView))
        assertTrue(TestServer.sent().toString(), false)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val RECORDS = """[{"id":41,"child_id":11,"measured_date":"2026-12-14","measured_time":"08:30:00","temperature":37.8,"symptom_cough":true}]"""
    }
}
