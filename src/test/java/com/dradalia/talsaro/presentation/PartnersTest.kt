package com.dradalia.talsaro.presentation

import android.content.Intent
import android.webkit.WebView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.layOut
import app.menu3.SwipeMenuLayout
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

/**
 * A parent opens the partners: the partner organisations,
 * each row with its own swipe buttons, each button opening that partner's page.
 */
@RunWith(RobolectricTestRunner::class)
class PartnersTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(KOREAN_PARENT) }
        TestServer.startLoggedIn()
    }

    @Test
    fun thePartnersAreListedAndARowsButtonOpensThatPartnersPage() {
        // The side menu's entry (app type 1 in Korea; this build's app type offers none) starts it so.
        val next = Intent(RuntimeEnvironment.getApplication(), PartnersActivity::class.java)
        val activity = Robolectric.buildActivity(PartnersActivity::class.java, next).setup().visible().get()
        val list = activity.binding.listView
        TestServer.idleUntil { list.childCount > 1 }
        val rows = (0 until list.adapter.count).map { shownTexts((list.adapter.getView(it, null, list) as SwipeMenuLayout).contentView) }
        assertEquals(listOf("(재)한국보육진흥원", "한솔어린이보육재단", "베이비뉴스", "좋은나무성품학교"), rows.map { it.first() })
        assertEquals("아이들을 위한 따뜻한 세상", rows[0][1])

        // The second row's buttons are that partner's own; its second one opens the partner's videos.
        val menu = (list.getChildAt(1) as SwipeMenuLayout).menuView
        assertEquals(listOf("소식", "교육영상"), texts(menu))
        menu.getChildAt(1).performClick()
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebviewActivity::class.java.name, page.component?.className)
        assertEquals("교육영상", page.getStringExtra("title"))
        assertEquals("https://www.youtube.com/channel/UCsd0dtgUb0NweA4CFAWmkvA?view_as=subscriber", page.getStringExtra("url"))
        // The page opens on that address.
        val web = Robolectric.buildActivity(WebviewActivity::class.java, page).setup().get().findViewById<WebView>(ViewIds.webView)
        TestServer.idleUntil { shadowOf(web).lastLoadedUrl != null }
        assertEquals(page.getStringExtra("url"), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aRowScrolledIntoViewHasItsOwnPartnersButtons() {
        val next = Intent(RuntimeEnvironment.getApplication(), PartnersActivity::class.java)
        val activity = Robolectric.buildActivity(PartnersActivity::class.java, next).setup().visible().get()
        val list = activity.binding.listView
        TestServer.idleUntil { list.childCount > 1 }
        // On a short screen the list shows the first two rows; scrolled on, the first row's view shows the third partner.
        layOut(activity.window.decorView, 250)
        list.scrollListBy(500)
        assertEquals(1, list.firstVisiblePosition)
        val third = list.getChildAt(1) as SwipeMenuLayout
        assertEquals(listOf("베이비뉴스"), texts(third.menuView))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** TestServer.ME_INFO with the member's country: the side menu offers the partners in Korea. */
        val KOREAN_PARENT = TestServer.ME_INFO.replace("\"type\":\"parent\"}", "\"type\":\"parent\",\"country_code\":\"kr\"}")
    }
}
