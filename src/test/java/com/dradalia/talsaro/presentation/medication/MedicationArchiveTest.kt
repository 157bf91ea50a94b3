package com.dradalia.talsaro.presentation.medication

import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import android.os.Looper
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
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

/** A parent opens the medication archive from the list's menu and finds no drafts. */
@RunWith(RobolectricTestRunner::class)
class MedicationArchiveTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        TestServer.answer("/v1_1/centers/3/medications/") { MockResponse().setBody(MedicationListTest.NO_REQUESTS) }
    }

    @Test
    fun theParentOpensTheArchiveFromTheListMenuAndSeesNoDrafts() {
        val list = Robolectric.buildActivity(MedicationListActivity::class.java).setup().get()
        TestServer.idleUntil { TestServer.sent("/v1_1/centers/3/medications/").isNotEmpty() && !list.isProgressShowing() }
        while (shadowOf(list).nextStartedActivity != null) continue
        shadowOf(list).clickMenuItem(ViewIds.menuArchive)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(MedicationArchiveListActivity::class.java.name, intent?.component?.className)
        assertEquals("draft", intent.getStringExtra("archiveType"))

        val archive = Robolectric.buildActivity(MedicationArchiveListActivity::class.java, intent).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        layOut(archive.window.decorView)
        TestServer.idleUntil { shownTexts(archive.window.decorView).contains(archive.getString(R.string.medication_draft_empty_desc)) }

        assertEquals(listOf("/v1/drafts/?center=3&cls=5&child=11&type=medication "), TestServer.sent("/v1/drafts/"))
        assertTrue(shownTexts(archive.window.decorView).toString(), shownTexts(archive.window.decorView).contains(archive.getString(R.string.medication_draft_empty_desc)))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
