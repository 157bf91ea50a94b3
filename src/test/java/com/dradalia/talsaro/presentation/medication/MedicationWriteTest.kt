package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.texts
import android.content.Intent
import android.os.Looper
import com.dradalia.talsaro.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A parent writes a medication request from the medication list's write button. */
@RunWith(RobolectricTestRunner::class)
class MedicationWriteTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setBody(MedicationListTest.NO_REQUESTS) }
        // The list refreshes the parent's children before it lists the requests.
        TestServer.answer("/v1/me/children/") { MockResponse().setBody(CHILDREN) }
    }

    /** The write screen as the list's write button starts it. */
    private fun openTheWriteScreen(): MedicationWriteActivity {
        val list = Robolectric.buildActivity(MedicationListActivity::class.java).setup().get()
        // The list refreshes the children, then asks for its page and closes its progress.
        TestServer.idleUntil { TestServer.sent("/v1_1/centers/3/medications/").isNotEmpty() && !list.isProgressShowing() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The screens started before (the splash's main screen) are not this tap's.
        while (shadowOf(list).nextStartedActivity != null) continue
        list.binding.fltWrite.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent: Intent = shadowOf(list).nextStartedActivity
        assertEquals(MedicationWriteActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(MedicationWriteActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun aRequestWithNoSymptomIsRefused() {
        val activity = openTheWriteScreen()
        shadowOf(activity).clickMenuItem(R.id.menu_confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The app's alert toast carries its message in its own view.
        @Suppress("DEPRECATION")
        val shown = ShadowToast.getLatestToast()?.view?.let { texts(it) }.orEmpty()
        assertTrue(shown.toString(), shown.contains(activity.getString(R.string.enter_symptom_plz)))
        assertTrue(TestServer.sent("/v1_1/medications/").isEmpty())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val CHILDREN = """{"count":1,"next":0,"previous":0,"results":[{"id":11,"name":"Mina","gender":"female",
            "date_birth":"2021-03-04","class_name":"Sunflower","enrollment":[{"id":21,"child":11,"child_name":"Mina",
            "center_id":3,"center_name":"Centre Three","class_name":"Sunflower","belong_to_class":5,"is_approved":true}]}]}"""
    }
}
