/*
 * Opens the campaign home from a bare host activity, follows the intent it starts, builds that
 * activity, and checks its shown texts and its back icon. The local test server is started once
 * before the class.
 */
package com.zenvitec.booster.internal.library.ui

import android.app.Activity
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.shownTexts
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.campaign.presentation.BuzzBoosterCampaign
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The booster's error screen, as its campaign home opens it while no booster user is set up. */
@RunWith(RobolectricTestRunner::class)
class ErrorActivityTest {
    @Test
    fun theCampaignHomeWithoutAUserShowsTheErrorScreenWhoseBackIconClosesIt() {
        // A plain Activity, created and resumed, serves only as the context that starts the
        // campaign home.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BuzzBoosterCampaign.showHome(host)

        // Robolectric does not launch started activities; the recorded intent is taken from the
        // host's shadow instead.
        val intent = shadowOf(host).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val shown = shownTexts(screen.window.decorView)
        // The message lists every shown text, so a failure reports what appeared instead.
        assertTrue(shown.toString(), shown.containsAll(listOf(host.getString(R.string.bst_campaign_title), host.getString(R.string.bst_login_needed))))

        screen.findViewById<android.view.View>(R.id.toolbarBackButton).performClick()
        // isFinishing is true once finish() has been called, so the back icon closed the screen.
        assertTrue(screen.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
