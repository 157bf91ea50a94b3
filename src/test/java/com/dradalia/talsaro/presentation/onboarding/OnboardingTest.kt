/*
 * Drives OnboardingActivity under Robolectric against TestServer. The director case registers
 * AdminTest's answers, logs in and sets isShownOnboarding through the Hilt entry point. It then
 * checks that LoginModel.processingTargetActivity picks the guide, clicks through every page, and
 * expects the guide to finish, MainActivity to start and the flag to read false. The parent case
 * logs in with country code KR, opens the guide straight away, stops on the last page, and follows
 * the invite through a confirm dialog to a share intent. The server starts once for the class.
 */
package com.dradalia.talsaro.presentation.onboarding

import android.content.Intent
import android.view.View
import app.di.AppComponent
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.network.model.login.LoginModel
import com.dradalia.talsaro.presentation.facilityadmin.AdminTest
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.shownTexts
import dagger.hilt.android.EntryPointAccessors
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The guide a director is shown once after joining, as the login's next-screen rule opens it. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    @Test
    fun aNewDirectorPagesThroughTheGuideAndStartsTheApp() {
        TestServer.reset()
        // The answers are registered before startLoggedIn, so any request the login makes to these
        // routes gets the director's data.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(AdminTest.DIRECTOR_ME_INFO) }
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(AdminTest.CENTER) }
        TestServer.startLoggedIn()
        // What the role screen stores for a centre that uses the guide.
        val prefs = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getUserPreference()
        prefs.isShownOnboarding = true
        // Called after the flag is set, so the rule sees it as true.
        val intent = LoginModel.processingTargetActivity(RuntimeEnvironment.getApplication())
        assertEquals(OnboardingActivity::class.java.name, intent.component?.className)

        val guide = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().visible().get()
        idle()
        assertTrue(shownTexts(guide.window.decorView).contains("Centre Three"))
        val next = listOf(guide.binding.tvNextOne, guide.binding.tvNextTwo)
        // Next on each page; the last page's button reads start.
        repeat(guide.pageList.size) {
            // Each page shows only one of the two next buttons; first throws if neither is
            // visible.
            next.first { it.visibility == View.VISIBLE }.performClick()
            idle()
        }

        assertEquals(guide.getString(R.string.start_talsaro), guide.binding.tvNextOne.text.toString())
        assertTrue(guide.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity?.component?.className)
        // The start click clears the flag, which the guide's choice at the start of this case
        // depends on.
        assertFalse(prefs.isShownOnboarding)
    }

    /** A Korean parent's guide ends on the family invite: sharing it hands the share sheet an invite that names the child and holds the link. */
    @Test
    fun aParentSharesTheFamilyInviteFromTheGuidesLastPage() {
        TestServer.reset()
        // Adds "country_code":"KR" right after the parent's name in the me info.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.ME_INFO.replace("\"name\":\"Parent Seven\"", "\"name\":\"Parent Seven\",\"country_code\":\"KR\"")) }
        TestServer.startLoggedIn()
        // Built without an intent; Robolectric supplies a plain one.
        val guide = Robolectric.buildActivity(OnboardingActivity::class.java).setup().visible().get()
        idle()
        // size − 1 clicks stop on the last page without pressing start, so the invite button is
        // there to tap.
        repeat(guide.pageList.size - 1) {
            listOf(guide.binding.tvNextOne, guide.binding.tvNextTwo).first { it.visibility == View.VISIBLE }.performClick()
            idle()
        }
        guide.binding.tvInviteFamily.performClick()
        idle()
        // Confirms in the last dialog still showing that holds lblConfirm, so dismissed dialogs
        // are skipped.
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(ViewIds.lblConfirm) != null }.findViewById<View>(ViewIds.lblConfirm).performClick()
        // The started activity is a chooser whose EXTRA_INTENT carries the text; any missing step
        // gives "", which fails the next check.
        val shared = shadowOf(guide).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(shared, shared.contains("Mina") && shared.contains("https://"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestServer.start()
    }
}
