package com.dradalia.talsaro.ads

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.ads.base.BaseAdContainer
import com.dradalia.talsaro.ads.views.view.PopupBenefitView
import com.dradalia.talsaro.ads.views.view.PopupQuestionView
import com.dradalia.talsaro.ads.views.view.PopupRichMediaView
import com.dradalia.talsaro.widget.ads.AlarmNoticeBottomSheet
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.dialogTexts
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.openLink
import com.dradalia.talsaro.tap
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** The benefit bridge (AdSchemeActivity) as a mission link of the benefit page opens it for a logged-in parent. */
@RunWith(RobolectricTestRunner::class)
class AdSchemeTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    private fun openTheMission() = openLink<AdSchemeActivity>("ad/benefit?ad_id=5").get()

    @Test
    fun theBridgeShowsTheMissionTheLinkNames() {
        TestServer.answer(BENEFIT) { MockResponse().setBody("""{"ads":[{"id":5,"ad_kind":"mission_common","display_type":"richmedia"}]}""") }
        val container = openTheMission().findViewById<BaseAdContainer>(ViewIds.benefit_container)
        TestServer.idleUntil { container.adView != null }

        assertTrue(container.adView is PopupRichMediaView)
        assertTrue(TestServer.sent(BENEFIT).single().contains("adsid=5"))
    }

    @Test
    fun aFinishedQuizShowsItsStreakAndOffersTheAlarmSheet() {
        TestServer.answer(BENEFIT) { MockResponse().setBody("""{"ads":[{"id":5,"ad_kind":"mission_question","display_type":"card","state":"80","detail":{}}]}""") }
        // The streak's animations run again and again: frames follow the clock, or idling never ends.
        ShadowChoreographer.setPaused(true)
        val bridge = openTheMission()
        val container = bridge.findViewById<BaseAdContainer>(ViewIds.benefit_container)
        TestServer.idleUntil { ShadowDialog.getLatestDialog() is AlarmNoticeBottomSheet }

        assertTrue(container.adView is PopupQuestionView)
        assertTrue(container.findViewById<RecyclerView>(ViewIds.rv_victory).childCount > 0)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(dialogTexts().contains(sheet.context.getString(StringResourceIds.benefit_alarm_bottom_sheet_title)))
        sheet.findViewById<View>(ViewIds.btn_next).performClick()
        assertFalse(sheet.isShowing)

        // On a 1080x1920 screen the streak's badge, title and list stand one below the other above the alarm
        // button, and a tap at the button's centre offers the sheet again.
        layOut(bridge.window.decorView)
        val (badge, title, list, alarm) = listOf(ViewIds.tv_victory_badge, ViewIds.tv_random_box_title, ViewIds.rv_victory, ViewIds.btn_alarm).map { container.findViewById<View>(it) }
        assertTrue(apart(badge, title, list, alarm))
        assertTrue(box(badge).bottom <= box(title).top && box(title).bottom <= box(list).top && box(list).bottom <= box(alarm).top)
        tap(alarm)
        assertTrue(ShadowDialog.getLatestDialog().let { it is AlarmNoticeBottomSheet && it !== sheet && it.isShowing })

        // With the streak in place the header offers the mission's settings.
        val guide = container.findViewById<View>(ViewIds.tv_guide)
        assertTrue(guide.isShown)
        guide.performClick()
        assertTrue(container.findViewById<View>(ViewIds.layout_settings).isShown)
    }

    @Test
    fun aVideoMissionsSoundButtonTurnsTheSoundOn() {
        TestServer.answer(BENEFIT) {
            MockResponse().setBody("""{"ads":[{"id":5,"ad_kind":"mission_advertisement","display_type":"video",
                "detail":{"image":{"xhdpi":"data:image/png;base64,$PNG"},"video":{"url":"https://ads.example/5.mp4","width":1280,"height":720}}}]}""")
        }
        // The video mission's button sweeps its gradient again after each sweep: frames follow the clock, or idling never ends.
        ShadowChoreographer.setPaused(true)
        val bridge = openTheMission()
        val container = bridge.findViewById<BaseAdContainer>(ViewIds.benefit_container)
        // The mission's first load ends with its background image in place.
        TestServer.idleUntil { (container.adView as? PopupBenefitView)?.binding?.imageViewAds?.drawable != null }

        // The player holds the mission's own controls; on a 1080x1920 screen a tap at the sound button's centre turns the sound on.
        val mission = container.adView as PopupBenefitView
        layOut(bridge.window.decorView)
        val player = mission.binding.popupPlayerLayout
        tap(player.exoSoundOnButton)
        assertTrue(mission.player.volume == 1f && player.exoSoundOffButton.isShown && !player.exoSoundOnButton.isShown)
    }

    @Test
    fun anOpenVideoMissionsTitleLeadsWithTheSecondsToWatch() {
        TestServer.answer(BENEFIT) {
            MockResponse().setBody("""{"ads":[{"id":5,"ad_kind":"mission_advertisement","display_type":"video","state":"30",
                "detail":{"minimum_playback_duration":15,"image":{"xhdpi":"data:image/png;base64,$PNG"},"video":{"url":"https://ads.example/5.mp4","width":1280,"height":720}}}]}""")
        }
        // The server's mission state: it can still be joined.
        TestServer.answer("/api/v1/missions/state") { MockResponse().setBody("""{"state":"30"}""") }
        ShadowChoreographer.setPaused(true)
        val container = openTheMission().findViewById<BaseAdContainer>(ViewIds.benefit_container)
        TestServer.idleUntil { (container.adView as? PopupBenefitView)?.binding?.imageViewAds?.drawable != null && TestServer.sent("/api/v1/missions/state").isNotEmpty() }

        val title = (container.adView as PopupBenefitView).binding.textViewTitle.text.toString()
        assertTrue(title, title.startsWith("15" + container.context.getString(StringResourceIds.sec)))
    }

    @Test
    fun withNoMissionServedTheBridgeOffersToTryAgain() {
        val bridge = openTheMission()
        val retry = bridge.getString(StringResourceIds.network_error_retry)
        TestServer.idleUntil { dialogTexts().contains(retry) }

        assertTrue(dialogTexts().toString(), dialogTexts().contains(retry))
        assertEquals(View.GONE, bridge.findViewById<View>(ViewIds.loading_layout).visibility)
    }

    @Test
    fun aLeadFormLinkWithNoAdIdStillKeepsItsCreativeIdForTheForm() {
        // The lead form's link as an ad hands it over, its ad id left empty.
        val bridge = openLink<AdSchemeActivity>("ad/leadform?ad_id=&cr_id=7").get()

        assertEquals("7", bridge.adLeadFormUseCase.getCrId())
        assertEquals("0", bridge.adLeadFormUseCase.getAdId())
    }

    companion object {
        /** The ad server's benefit slot, which the mission link's ad id is asked of. */
        private const val BENEFIT = "/api/v1/classnote_benefit/benefit_cn/req"

        /** A one-pixel PNG: the video mission's background image. */
        private const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() {
            TestServer.start()
        }
    }
}
