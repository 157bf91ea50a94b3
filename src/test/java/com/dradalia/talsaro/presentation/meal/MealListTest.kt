/*
 * Tests the meal list screen as the home tile opens it, with no extras. Before each test the
 * server is reset, answers for the centre (lunch only) and its empty class list are set, and a
 * parent logs in. Each test then sets its own answer for the menu request and calls openList,
 * which builds the activity, waits for that request, idles and lays out the recycler. The tests
 * cover the shown rows and their layout, an empty page, a server error, copying a 403 error
 * message, and pull-to-refresh.
 */
package com.dradalia.talsaro.presentation.meal

import app.meal.ui.MealViewHolder
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.meal.MealListActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The meal list as the main screen's home tile opens it, for a logged-in parent. */
@RunWith(RobolectricTestRunner::class)
class MealListTest {
    /**
     * This runs before every test, so each starts with the same server answers and login.
     */
    @Before
    fun answerTheApp() {
        // Reset comes first so that no answer or recorded request from an earlier test remains.
        TestServer.reset()
        // The centre's options list lunch as its only meal.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
        // Login comes after the answers, so the first requests the app makes already find them.
        TestServer.startLoggedIn()
    }

    /** MainHomeFragment's meal tile starts the list with no extras. */
    private fun openList(): MealListActivity {
        // The activity gets no intent, matching the home tile, which passes no extras.
        val activity = Robolectric.buildActivity(MealListActivity::class.java).setup().get()
        // This waits only until the request is recorded, not until its answer is bound.
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/menu/").isNotEmpty() }
        // A further second of main-looper time lets the answer reach the screen and any delayed
        // posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Laying out the recycler gives rows positions, which shownTexts needs to count them as
        // shown.
        layOut(activity.binding.recyclerview)
        return activity
    }

    /**
     * The server sends two days, and both must appear as rows below the toolbar.
     */
    @Test
    fun theParentSeesTheMenusOfTheCentreTheServerSends() {
        // Each test sets this answer before openList, since the request fires while the activity
        // is being set up.
        TestServer.answer("/v1/centers/3/menu/") { MockResponse().setBody(MEALS) }
        val activity = openList()
        // The layout is redone on each poll, because rows bound after the last pass have no size
        // yet.
        TestServer.idleUntil { layOut(activity.binding.recyclerview); shownTexts(activity.binding.recyclerview).contains("Rice and soup") }

        // A recorded line is the path and query, a space, then the body, which is empty for this
        // GET; single() proves exactly one request, for page 1 of size 60.
        assertEquals("/v1/centers/3/menu/?page=1&page_size=60 ", TestServer.sent("/v1/centers/3/menu/").single())
        val texts = shownTexts(activity.binding.recyclerview)
        // One text must start with a date heading in the dotted year, month, day form the rows
        // use.
        assertTrue(texts.toString(), texts.contains("Rice and soup") && texts.any { it.startsWith("2026. 12. 1") })
        // With rows present, the empty guide stays hidden.
        assertEquals(View.GONE, activity.binding.layoutEmpty.visibility)
        // Each day's row is as tall as its menu, so both days show.
        assertTrue(activity.binding.recyclerview.childCount >= 2)
        // On a 1080x1920 screen the list starts under the toolbar; each day shows its date above its lunch, the next day below it.
        layOut(activity.window.decorView)
        // The first two positions are destructured into their bindings; the cast fails if a row is
        // not a MealViewHolder.
        val (first, second) = (0..1).map { (activity.binding.recyclerview.findViewHolderForAdapterPosition(it) as MealViewHolder).binding }
        // Boxes are compared in window coordinates, so the recycler's top must not rise above the
        // toolbar's bottom.
        assertTrue(box(activity.binding.includedToolbar.root).bottom <= box(activity.binding.recyclerview).top)
        assertTrue(apart(first.layoutHeader.tvDate, first.tvTitleLunch, first.tvDescriptionLunch, second.layoutHeader.tvDate))
        // The first day's date sits above its lunch text, which ends before the second day's row
        // begins.
        assertTrue(box(first.layoutHeader.tvDate).bottom <= box(first.tvDescriptionLunch).top && box(first.tvDescriptionLunch).bottom <= box(second.root).top)
    }

    @Test
    fun anEmptyListShowsTheNoArticleGuide() {
        // An empty page has no rows to show.
        TestServer.answer("/v1/centers/3/menu/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
        val activity = openList()
        // The wait needs both the guide shown and the contents hidden.
        TestServer.idleUntil { activity.binding.layoutEmpty.visibility == View.VISIBLE && activity.binding.layoutContents.visibility == View.GONE }

        assertEquals(View.VISIBLE, activity.binding.layoutEmpty.visibility)
        assertEquals(View.GONE, activity.binding.layoutContents.visibility)
    }

    @Test
    fun aServerErrorShowsTheEmptyGuideAndTheAppsErrorDialog() {
        // A 500 with an empty JSON body.
        TestServer.answer("/v1/centers/3/menu/") { MockResponse().setResponseCode(500).setBody("{}") }
        val activity = openList()
        // An error shows both the empty guide and the app's error dialog.
        TestServer.idleUntil { activity.binding.layoutEmpty.visibility == View.VISIBLE && ShadowDialog.getLatestDialog()?.isShowing == true }

        assertEquals(View.VISIBLE, activity.binding.layoutEmpty.visibility)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    /** A refused list (403) shows the app's error dialog; a long press on its message copies it for the parent to pass on. */
    @Test
    fun aLongPressOnTheErrorMessageCopiesIt() {
        // A 403 is answered the same way as the 500 case but with that code.
        TestServer.answer("/v1/centers/3/menu/") { MockResponse().setResponseCode(403).setBody("{}") }
        openList()
        // This takes the last showing dialog, so a dialog that shows earlier is not the one read.
        fun message() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.findViewById<TextView>(android.R.id.message)
        TestServer.idleUntil { message() != null }
        val message = message()!!
        message.performLongClick()

        // The clipboard's first item must equal the message's text exactly.
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals(message.text.toString(), clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun aPullOnTheListAsksTheServerForTheMenusAgain() {
        // The first load must show before the pull, so the count below starts from one.
        TestServer.answer("/v1/centers/3/menu/") { MockResponse().setBody(MEALS) }
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerview).contains("Rice and soup") }
        // Pulling the swipe layout down runs its refresh, which asks for the menus again.
        pullDown(activity.binding.swipeRefresh)
        // Two requests: the first load plus the refresh.
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/menu/").size == 2 }

        assertEquals(2, TestServer.sent("/v1/centers/3/menu/").size)
    }

    /**
     * The server is started once per class; CENTER and MEALS are also used by MealWriteTest.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** The centre's options: it serves lunch only. */
        const val CENTER = """{"id":3,"name":"Centre Three","option":{"menu_morning":false,"menu_morning_snack":false,
            "menu_lunch":true,"menu_afternoon_snack":false,"menu_dinner":false}}"""
        /**
         * Two days arrive newest first, each with lunch and dinner.
         */
        const val MEALS = """{"count":2,"next":0,"previous":0,"results":[
            {"id":31,"center":3,"date_menu":"2026-12-11","lunch":"Rice and soup","dinner":"Not served"},
            {"id":30,"center":3,"date_menu":"2026-12-10","lunch":"Noodles","dinner":"Not served"}]}"""
    }
}
