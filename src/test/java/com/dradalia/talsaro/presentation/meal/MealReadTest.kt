/*
 * Tests the screen a "meal" push opens: MealReadActivity built from MealReadIntentFactory's intent
 * with centre 3 and meal 31. Before each test the server is reset and a parent logs in.
 * openThePush waits until the adapter holds items and then lays out the list. The tests cover
 * reading the day's menu and its layout, closing when the centre is null, and reloading on a pull.
 */
package com.dradalia.talsaro.presentation.meal

import com.dradalia.talsaro.pullDown
import app.meal.ui.MealViewHolder
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.shownTexts
import android.os.Looper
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A parent opens the meal push ("meal" with the centre and the meal's id) and reads the day's menu. */
@RunWith(RobolectricTestRunner::class)
class MealReadTest {
    /**
     * Each test starts with a fresh server and a logged-in parent.
     */
    @Before
    fun answerTheApp() {
        TestServer.reset()
        // No answer is set here; each test answers the meal request itself.
        TestServer.startLoggedIn()
    }

    /** MealReadActivity as KFirebaseMessagingService opens it for a "meal" push. */
    private fun openThePush(): MealReadActivity {
        // Centre 3 and meal 31; the remaining arguments are passed as the push passes them.
        val intent = MealReadIntentFactory().newIntent(RuntimeEnvironment.getApplication(), 3L, 31L, null, null, true)
        val activity = Robolectric.buildActivity(MealReadActivity::class.java, intent).setup().get()
        // Items in the adapter show that the answer to the meal request has been bound.
        TestServer.idleUntil { (activity.binding.recyclerview.adapter?.itemCount ?: 0) > 0 }
        layOut(activity.binding.recyclerview)
        return activity
    }

    @Test
    fun theParentReadsTheMealOfThePush() {
        // The answer is set before openThePush, since the request fires during setup.
        TestServer.answer("/v1/menu/31/") { MockResponse().setBody(MEAL) }
        val activity = openThePush()

        val texts = shownTexts(activity.binding.recyclerview)
        // The lunch and the afternoon snack must both appear as shown texts.
        assertTrue(texts.toString(), texts.containsAll(listOf("Rice and soup", "Apples")))
        // On a 1080x1920 screen the menu starts under the toolbar, each meal's title beside its menu, the snack below the lunch.
        layOut(activity.window.decorView)
        // Position 0 is the only day; the cast fails if it is not a MealViewHolder.
        val day = (activity.binding.recyclerview.findViewHolderForAdapterPosition(0) as MealViewHolder).binding
        assertTrue(box(activity.binding.includedToolbar.root).bottom <= box(day.layoutHeader.tvDate).top)
        assertTrue(apart(day.tvTitleLunch, day.tvDescriptionLunch, day.tvTitleAfternoonSnak, day.tvDescriptionAfternoonSnak))
        // The lunch text ends above the snack text.
        assertTrue(box(day.tvDescriptionLunch).bottom <= box(day.tvDescriptionAfternoonSnak).top)
    }

    @Test
    fun aPushWithNoCentreClosesTheScreen() {
        // Here the centre argument is null.
        val intent = MealReadIntentFactory().newIntent(RuntimeEnvironment.getApplication(), null, 31L, null, null, true)
        val activity = Robolectric.buildActivity(MealReadActivity::class.java, intent).setup().get()
        // One second of idling gives the screen time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(activity.isFinishing)
        // No request to any /v1/menu/ path was made.
        assertEquals(emptyList<String>(), TestServer.sent("/v1/menu/"))
    }

    @Test
    fun aPullAsksTheServerForTheMealAgain() {
        TestServer.answer("/v1/menu/31/") { MockResponse().setBody(MEAL) }
        val activity = openThePush()
        pullDown(activity.binding.swipeRefresh)
        // The pull's request is the second one recorded for this meal.
        TestServer.idleUntil { TestServer.sent("/v1/menu/31/").size == 2 }

        assertEquals(2, TestServer.sent("/v1/menu/31/").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * The single meal read on this screen, also used by MealWriteTest as the write request's
         * answer.
         */
        const val MEAL = """{"id":31,"center":3,"date_menu":"2026-12-11","lunch":"Rice and soup","afternoon_snack":"Apples"}"""
    }
}
