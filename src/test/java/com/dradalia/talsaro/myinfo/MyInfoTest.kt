/*
 * Drives the my-info screen through Robolectric against the test server: before each test the
 * server is reset and a logged-in session started, then a helper opens the main screen with its
 * drawer open, taps the header's settings button and builds MyInfoActivity from the intent that
 * tap started. The helper waits until the navigation host's primary fragment is a resumed
 * MyInfoFragment, so every test starts from that screen before tapping its rows. Network replies,
 * navigation and activity results all land later, so the checks poll with TestServer.idleUntil
 * instead of reading the views at once.
 */
package com.dradalia.talsaro.myinfo

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.presentation.mainScreenWithTheDrawerOpen
import com.dradalia.talsaro.presentation.withdrawal.DeleteAccountActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.tapAtCentre
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A parent's my-info screen (MyInfoActivity), as the settings button of the main screen's drawer opens it. */
@RunWith(RobolectricTestRunner::class)
class MyInfoTest {
    /**
     * Runs before every test, so each one begins with a fresh set of server answers and a
     * logged-in member.
     */
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** The drawer header's settings button, tapped; returns my info and the screen its navigation host shows. */
    private fun openFromTheDrawer(): Pair<MyInfoActivity, MyInfoFragment> {
        val main = mainScreenWithTheDrawerOpen()
        main.headerViewBinding.btnSetting.performClick()
        var next: Intent? = null
        // nextStartedActivity hands over the intent the click started, so polling it until it is
        // non-null waits for the click to be handled.
        TestServer.idleUntil { next = shadowOf(main).nextStartedActivity; next != null }
        assertEquals(MyInfoActivity::class.java.name, next?.component?.className)
        // Building the activity from the captured intent gives my info exactly the extras the main
        // screen sent.
        val activity = Robolectric.buildActivity(MyInfoActivity::class.java, next).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.main_container) as NavHostFragment
        // The host attaches its first page some time after setup, and the cast below would throw
        // on any other fragment, so this waits for a resumed MyInfoFragment.
        TestServer.idleUntil { (host.childFragmentManager.primaryNavigationFragment as? MyInfoFragment)?.isResumed == true }
        return activity to host.childFragmentManager.primaryNavigationFragment as MyInfoFragment
    }

    @Test
    fun theSettingsButtonOpensMyInfoWithTheMembersIdAndName() {
        val (_, screen) = openFromTheDrawer()
        // The member's id shows only once the server's member info has arrived.
        TestServer.idleUntil { shownTexts(screen.requireView()).contains("parent7") }

        val shown = shownTexts(screen.requireView())
        assertTrue(shown.toString(), shown.containsAll(listOf("parent7", "Parent Seven")))
    }

    @Test
    fun theNameRowOpensTheNameChangeUnderItsTitle() {
        val (activity, screen) = openFromTheDrawer()
        // The name row navigates inside the same host, so the title is read from the activity's
        // action bar.
        screen.binding.swUsername.performClick()
        // The change page's own view model names the toolbar.
        val title = activity.getString(StringResourceIds.name) + " " + activity.getString(StringResourceIds.change)
        TestServer.idleUntil { activity.supportActionBar?.title == title }

        assertEquals(title, activity.supportActionBar?.title)
    }

    @Test
    fun aNameSavedWithAnEmptyReplyClosesTheProgress() {
        // The server takes the new name and replies with no body (204).
        TestServer.answer("/v1_1/me/") { MockResponse().setResponseCode(204) }
        val (activity, screen) = openFromTheDrawer()
        screen.binding.swUsername.performClick()
        // The helper returns only the first page, so the host is looked up again to find the
        // change page.
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.main_container) as NavHostFragment
        var change: MyInfoChangeFragment? = null
        // The primary fragment switches to the change page only after navigation, so it is read
        // again on every poll until it is resumed.
        TestServer.idleUntil { change = host.childFragmentManager.primaryNavigationFragment as? MyInfoChangeFragment; change?.isResumed == true }
        change!!.binding.edtText.setText("Parent Eight")
        change!!.binding.lblConfirm.performClick()
        // Both conditions are needed: the request must have gone out and the progress must have
        // closed after the empty reply.
        TestServer.idleUntil { TestServer.sent("/v1_1/me/").isNotEmpty() && !change!!.isProgressShowing() }

        assertTrue(TestServer.sent("/v1_1/me/").isNotEmpty())
        assertFalse(change!!.isProgressShowing())
    }

    @Test
    fun theSignOutRowOpensTheAccountDeletionAndOnlyADeletionClosesMyInfo() {
        val (activity, screen) = openFromTheDrawer()
        // Each result consumes the intent it answers, so the deletion is opened afresh before each
        // of the two results.
        fun openTheDeletion(): Intent {
            screen.binding.swSignOut.performClick()
            var next: Intent? = null
            TestServer.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
            assertEquals(DeleteAccountActivity::class.java.name, next?.component?.className)
            return next!!
        }

        // Back from the deletion without deleting: my info stays.
        shadowOf(activity).receiveResult(openTheDeletion(), Activity.RESULT_CANCELED, null)
        // Lets the cancelled result be handled before checking that my info is still open.
        idle()
        assertFalse(activity.isFinishing)
        // The account deleted (201): my info closes too.
        shadowOf(activity).receiveResult(openTheDeletion(), 201, null)
        TestServer.idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theRowsLieOneUnderAnotherAndATapOnTheLastOpensTheDeletion() {
        val (activity, screen) = openFromTheDrawer()
        TestServer.idleUntil { shownTexts(screen.requireView()).contains("parent7") }
        layOut(activity.window.decorView)
        val b = screen.binding
        // Rows hidden for this member drop out of the list; at least five must still show, and
        // they must not overlap.
        val rows = listOf(b.swUsername, b.swEmail, b.swPhone, b.swResetPassword, b.swLogout, b.swSignOut).filter { it.isShown }
        assertTrue(rows.size >= 5 && apart(*rows.toTypedArray()))

        // tapAtCentre goes through the laid-out window, so it also checks that the last row can be
        // reached where it is drawn.
        tapAtCentre(b.swSignOut)
        var next: Intent? = null
        TestServer.idleUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        assertEquals(DeleteAccountActivity::class.java.name, next?.component?.className)
    }

    companion object {
        /**
         * Starts the test server once for the whole class; each test then only resets its answers.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
