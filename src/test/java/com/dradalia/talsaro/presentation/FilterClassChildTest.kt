package com.dradalia.talsaro.presentation

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import com.dradalia.talsaro.shownTexts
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

/** The class filter (FilterClassChildActivity) as the notice list's filter menu opens it for a teacher. */
@RunWith(RobolectricTestRunner::class)
class FilterClassChildTest {
    @Test
    fun aTeacherFiltersTheNoticesToTheirClass() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/centers/3/folders") { MockResponse().setBody("[]") }
        TestServer.answer("/v1/centers/3/notices/pins") { MockResponse().setBody("[]") }
        val notices = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()
        shadowOf(notices).clickMenuItem(R.id.menuFilter)
        val request = shadowOf(notices).nextStartedActivity
        val filter = Robolectric.buildActivity(FilterClassChildActivity::class.java, request).setup().visible().get()

        // The notice-type switches, then all, the whole centre and the teacher's own class.
        val list = views(filter.window.decorView).filterIsInstance<RecyclerView>().single()
        TestServer.idleUntil { list.childCount == 4 }
        val rows = (0 until list.childCount).map { shownTexts(list.getChildAt(it)) }
        val classes = listOf(filter.getString(R.string.filter_view_all), filter.getString(R.string.notice_all_class), "Sunflower")
        assertEquals(classes, rows.drop(1).map { it.single() })
        list.getChildAt(3).performClick()
        shadowOf(filter).clickMenuItem(ViewIds.menuApply)
        assertTrue(filter.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(filter).resultCode)

        // The list reloads that class's notices.
        shadowOf(notices).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/notices/?is_center_notice=False&cls=5").isNotEmpty() }
        assertEquals(1, TestServer.sent("/v1/centers/3/notices/?is_center_notice=False&cls=5").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
