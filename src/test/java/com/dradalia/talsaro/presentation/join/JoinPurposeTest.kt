/*
 * Drives the join purpose and join menu screens under Robolectric with the member info answered
 * from a test server. Each test builds an activity from an Intent, lets pending work run, lays the
 * window out and then reads the rows the RecyclerView holds. The first test carries the started
 * menu Intent straight into a second activity, so the purpose extra a tap writes is the one the
 * menus screen reads.
 */
package com.dradalia.talsaro.presentation.join

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.presentation.ChildRegisterTest
import com.dradalia.talsaro.presentation.join.purpose.JoinPurposeActivity
import com.dradalia.talsaro.presentation.join.selectmenu.JoinSelectMenuListActivity
import com.dradalia.talsaro.started
import com.dradalia.talsaro.tapAtCentre
import com.dradalia.talsaro.box
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.mockwebserver.MockResponse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A Korean kindergarten's joining director picks the app's purpose (JoinPurposeActivity, as the centre types start it), then its menus. */
@RunWith(RobolectricTestRunner::class)
class JoinPurposeTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        // String.replace leaves the body unchanged when NEW_MEMBER lacks the exact quoted name, so
        // the member would then have no country code.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(ChildRegisterTest.NEW_MEMBER.replace("\"Mina Mom\"", "\"Mina Mom\",\"country_code\":\"KR\"")) }
        TestServer.startLoggedIn()
        started()
    }

    /** On a 1080x1920 screen the purposes lie apart in the list under the toolbar; a tap on the second opens the menus for it, listed the same way. */
    @Test
    fun thePurposesLieApartAndATapOpensTheMenusForIt() {
        val app = RuntimeEnvironment.getApplication()
        // The kind extra "kindergarten" and the header title are what the test sends; the purpose
        // screen gets nothing else.
        val intent = Intent(app, JoinPurposeActivity::class.java).putExtra("title", app.getString(R.string.join_purpose_header)).putExtra("kind", "kindergarten")
        val purposes = Robolectric.buildActivity(JoinPurposeActivity::class.java, intent).setup().get()
        idle()
        val list = purposes.findViewById<RecyclerView>(ViewIds.rv_purpose)
        // Layout comes after idle so that the boxes read below are measured positions, not zeros.
        layOut(purposes.window.decorView)
        // childCount counts only the rows the list has attached, which is why the check asks for
        // at least three rather than an exact number.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        assertTrue(rows.size >= 3)
        val shown = (listOf(purposes.findViewById<View>(ViewIds.toolbar)) + rows).map(::box)
        assertTrue(shown.toString(), apart(shown))
        // A purpose row: its title above its description.
        assertTrue(apart(listOf(ViewIds.tv_purpose_title, ViewIds.tv_purpose_description).map { box(rows[1].findViewById(it)) }))

        // Row 2 is the second purpose: row 0 is not a purpose, so row indexes run one ahead of
        // purpose numbers (row 2 gives purpose 1).
        tapAtCentre(rows[2])
        val next = shadowOf(purposes).nextStartedActivity
        assertEquals(JoinSelectMenuListActivity::class.java.name, next?.component?.className)
        // The -1 default makes a missing purpose extra fail here instead of passing as purpose 0.
        assertEquals(1, next.getIntExtra("purpose", -1))
        val menus = Robolectric.buildActivity(JoinSelectMenuListActivity::class.java, next).setup().get()
        idle()
        val menuList = menus.findViewById<RecyclerView>(ViewIds.rv_menu_list)
        layOut(menus.window.decorView)
        val menuRows = (0 until menuList.childCount).map { box(menuList.getChildAt(it)) }
        // The toolbar's box joins the menu rows, so no row may overlap it either.
        assertTrue(menuRows.toString(), menuRows.size >= 3 && apart(menuRows + box(menus.findViewById(ViewIds.toolbar))))
    }

    /** The menus' header names the purpose picked on the screen before (join_menu_title holds it). */
    @Test
    fun theMenusHeaderNamesThePickedPurpose() {
        val app = RuntimeEnvironment.getApplication()
        // Purpose 2 is expected to put join_purpose_promotion_title into the header row.
        val intent = Intent(app, JoinSelectMenuListActivity::class.java).putExtra("kind", "kindergarten").putExtra("purpose", 2)
        val menus = Robolectric.buildActivity(JoinSelectMenuListActivity::class.java, intent).setup().get()
        idle()
        layOut(menus.window.decorView)
        // Child 0 of the menu list is the header row that holds tv_title.
        val header = menus.findViewById<RecyclerView>(ViewIds.rv_menu_list).getChildAt(0).findViewById<TextView>(ViewIds.tv_title)
        assertTrue(header.text.toString(), header.text.contains(app.getString(R.string.join_purpose_promotion_title)))
    }

    /** Opened without a purpose, the menus are listed all the same. */
    @Test
    fun withoutAPurposeTheMenusAreListed() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, JoinSelectMenuListActivity::class.java).putExtra("kind", "kindergarten")
        val menus = Robolectric.buildActivity(JoinSelectMenuListActivity::class.java, intent).setup().get()
        idle()
        layOut(menus.window.decorView)
        assertTrue(menus.findViewById<RecyclerView>(ViewIds.rv_menu_list).childCount >= 3)
    }

    companion object {
        /**
         * Runs once before the class, ahead of every per-test reset.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
