/*
 * Follows a teacher from the data call screen's experience banner to the video screen and on to
 * its player. The test resets TestServer, makes the globals settings list a kinolink menu, saves a
 * teacher login and calls started() before it builds KinoLinkActivity. It then builds
 * ExperienceVideoActivity itself from the intent that the banner's click recorded, so each screen
 * is driven in turn.
 */
package com.dradalia.talsaro.presentation.kinolink

import android.content.Intent
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.datacall.MainDataCallFragment
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.box
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.started
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The data call in its own screen (KinoLinkActivity), as the home menu's tile opens it for a teacher. */
@RunWith(RobolectricTestRunner::class)
class KinoLinkTest {
    @Test
    fun theScreenHoldsTheDataCallAndItsBannerPlaysTheExperienceVideo() {
        TestServer.reset()
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody("""{"menus":[{"menu":"home"},{"menu":"kinolink"}]}""") }
        TestServer.saveTeacherLogin()
        started()
        val kino = Robolectric.buildActivity(KinoLinkActivity::class.java).setup().visible().get()
        idle()
        // The cast fails the test if the container holds any other fragment.
        val call = kino.supportFragmentManager.findFragmentById(ViewIds.fragment_container) as MainDataCallFragment

        call.binding.layoutExperience.performClick()
        idle()
        // nextStartedActivity takes the recorded intent off the activity's queue; a missing intent
        // or component fails the class name check.
        val next = shadowOf(kino).nextStartedActivity
        assertEquals(ExperienceVideoActivity::class.java.name, next?.component?.className)
        val video = Robolectric.buildActivity(ExperienceVideoActivity::class.java, next).setup().visible().get()
        // On a 1080x1920 window the player's card stands below the texts under the toolbar; a tap at its centre plays.
        layOut(video.window.decorView)
        val (bar, card) = listOf(video.binding.includedToolbar.root, video.binding.playerCardView).map(::box)
        // A width of exactly 1080 means the card spans the whole window width, and a positive
        // height means it was laid out.
        assertTrue("$bar $card", card.top >= bar.bottom && card.width() == 1080 && card.height() > 0)
        tap(video.binding.playerCardView)
        val play = shadowOf(video).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, play?.action)
        assertEquals("video/*", play?.type)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
