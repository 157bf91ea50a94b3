package com.dradalia.talsaro.datacall

import com.dradalia.talsaro.drawAFrame
import com.dradalia.talsaro.scrollsUpTo
import android.view.View
import com.dradalia.talsaro.views
import android.widget.TextView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.started
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.datacall.call.child.CallListChildActivity
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingActivity
import com.dradalia.talsaro.datacall.ui.guide.DataCallUserGuideActivity
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import app.config.AppConfig
import com.dradalia.talsaro.fcm.PushNotificationTest
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewActivity
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.openMainTab
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The main screen's data-call tab (MainDataCallFragment) as a logged-in teacher opens it: the tab the global settings name. */
@RunWith(RobolectricTestRunner::class)
class DataCallTabTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody(SETTINGS) }
        TestServer.answer("/v1_1/centers/3/datacall/setting") { MockResponse().setBody(SETTING) }
        // No calls yet: the tab shows the setting only once both the last calls and the setting have loaded.
        TestServer.answer("/v1_1/centers/3/datacall/last") { MockResponse().setBody("[]") }
        TestServer.saveTeacherLogin()
    }

    /** The main screen as the splash opens it, its data-call tab tapped. */
    private fun openTheDataCallTab(): Pair<MainActivity, MainDataCallFragment> = openMainTab(ViewIds.navi_menu_kinolink)

    /**
     * The tab's content: the hours of the loaded setting. Within them the panel stays at its start (no transition runs),
     * and the tab's refresh lands in the case that made it, not in the next case's setup.
     */
    private fun idleUntilTheHoursShow(tab: MainDataCallFragment) = TestServer.idleUntil { shownTexts(tab.binding.root).contains("monday, wednesday") }

    @Test
    fun theTabShowsTheConsultationHoursAndTheLastCallsTheServerSends() {
        TestServer.answer("/v1_1/centers/3/datacall/last") { MockResponse().setBody(LAST) }
        val (_, tab) = openTheDataCallTab()
        TestServer.idleUntil { shownTexts(tab.binding.rvRecentHistory).contains("Mina Mom") }

        // Within the hours the consult panel stays folded: the days and hours, not the centre's message.
        val shown = shownTexts(tab.binding.root)
        assertTrue(shown.toString(), shown.containsAll(listOf("monday, wednesday", "AM 9:00 ~ PM 5:00", "Mina Mom")) && "Good morning" !in shown)
        assertEquals(1, TestServer.sent("/v1_1/centers/3/datacall/last?device_id=").size)
    }

    @Test
    fun hoursFromNoonShowAsAfternoon() {
        TestServer.answer("/v1_1/centers/3/datacall/setting") { MockResponse().setBody(SETTING.replace("\"9:00\"", "\"12:30\"")) }
        val (_, tab) = openTheDataCallTab()
        idleUntilTheHoursShow(tab)

        assertEquals("PM 12:30 ~ PM 5:00", tab.binding.tvConsultTime.text.toString())
    }

    @Test
    fun theConsultPanelOpensOnTheCentresMessageOutsideTheHoursAndItsArrowClosesIt() {
        TestServer.answer("/v1_1/centers/3/datacall/setting") { MockResponse().setBody(SETTING.replace("\"available\":true", "\"available\":false")) }
        TestServer.answer("/v1_1/centers/3/datacall/last") { MockResponse().setBody(LAST) }
        val (_, tab) = openTheDataCallTab()
        val (panel, arrow, message) = with(tab.binding) { Triple(layoutConsult, ivConsultArrow, tvConsultDescription) }
        // Outside the hours the panel opens to its end: the centre's message under the hours, the arrow turned.
        TestServer.idleUntil { drawAFrame(panel); panel.progress == 1f }
        assertEquals(ViewIds.end, panel.currentState)
        assertTrue(shownTexts(panel).toString(), shownTexts(panel).containsAll(listOf("data call consult title", "Good morning")))
        assertEquals(180f, arrow.rotation)

        arrow.performClick()
        TestServer.idleUntil { drawAFrame(panel); panel.progress == 0f }
        assertEquals(listOf(ViewIds.start, View.GONE, 0f), listOf(panel.currentState, message.visibility, arrow.rotation))
    }

    /** MotionLayout moves its transition on at each frame it draws, and Robolectric draws none: the test draws them. */

    @Test
    fun theTabFirstOpensTheTeachersUserGuide() {
        val (_, tab) = openTheDataCallTab()
        idleUntilTheHoursShow(tab)
        val next = started().last { it.component?.className == DataCallUserGuideActivity::class.java.name }
        val guide = Robolectric.buildActivity(DataCallUserGuideActivity::class.java, next).setup().get()
        idle()
        // The first page has one button, next; the pair of previous and next is hidden.
        val shown = shownTexts(guide.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf(guide.getString(StringResourceIds.datacall_user_guide_teacher_contents1), "next2")) && "prev" !in shown)

        // On a screen the page's picture, title, text and button each have their own place, and a tap on next turns the page.
        val pages = guide.binding.userGuideViewPager.getChildAt(0) as RecyclerView
        layOut(guide.window.decorView)
        fun shown(page: Int, vararg ids: Int) = ids.map { pages.findViewHolderForAdapterPosition(page)!!.itemView.findViewById<View>(it) }.toTypedArray()
        val first = shown(0, ViewIds.ivImageView, ViewIds.tvTitle, ViewIds.tvContents, ViewIds.tvNextOne)
        assertTrue(apart(*first))
        tap(first.last())
        assertEquals(1, guide.binding.userGuideViewPager.currentItem)
        // The last page lists the permissions, each icon beside its title.
        val last = pages.adapter!!.itemCount - 1
        guide.binding.userGuideViewPager.setCurrentItem(last, false)
        idle()
        layOut(guide.window.decorView)
        assertTrue(apart(*shown(last, ViewIds.ivMike, ViewIds.tvMikeTitle, ViewIds.ivBluetooth, ViewIds.tvBluetoothTitle, ViewIds.ivPhone, ViewIds.tvPhoneTitle)))
    }

    @Test
    fun theTeachersCallButtonOpensTheirCallList() {
        val (main, tab) = openTheDataCallTab()
        idleUntilTheHoursShow(tab)
        started()
        // The button stands laid out in the scroll view under the toolbar, where a finger reaches it.
        with(tab.binding) { assertTrue(listOf(mainTopToolbar, scrollView, layoutCallTeacher).map { it.height }.toString(), scrollView.height > mainTopToolbar.height && layoutCallTeacher.height > 0) }

        tab.binding.layoutCallTeacher.performClick()
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivity() != null }

        // A plain intent: the call list finds the teacher's classes itself.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(CallListChildActivity::class.java.name, next.component?.className)
        assertEquals(null, next.extras)
    }

    @Test
    fun theSettingScreenShowsTheLoadedHoursAndSavesThemUnderTheirId() {
        val (main, tab) = openTheDataCallTab()
        idleUntilTheHoursShow(tab)
        started()

        tab.binding.vSetting.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ConsultationSettingActivity::class.java.name, intent.component?.className)
        val setting = Robolectric.buildActivity(ConsultationSettingActivity::class.java, intent).setup().get()
        TestServer.idleUntil { setting.binding.etConsultInfo.text.toString() == "Good morning" }
        assertTrue(shownTexts(setting.binding.root).containsAll(listOf("monday", "17:00", "consultation save")))
        assertEquals(listOf(true, false, true), with(setting.binding) { listOf(tvMonday, tvTuesday, tvWednesday).map { it.isSelected } })
        // The form scrolls above the save button, which stays on screen under it.
        assertTrue(scrollsUpTo(setting.window.decorView, setting.binding.scrollView, setting.binding.etConsultInfo, setting.binding.tvSave))

        // Friday added, then saved: the loaded setting (id 1) is changed, not created again.
        setting.binding.tvFriday.performClick()
        TestServer.idleUntil { setting.binding.tvFriday.isSelected }
        setting.binding.tvSave.performClick()
        TestServer.idleUntil { setting.isFinishing }
        val saved = TestServer.sent("/v1_1/centers/3/datacall/setting/1")
        assertEquals(1, saved.size)
        assertTrue(saved.single(), saved.single().contains("\"on_fri\":true"))
        assertEquals(listOf("consultation save contents"), toastTexts())
    }

    @Test
    fun theTabsToolbarNamesItAndItsBellOpensTheAlarmCentre() {
        val (main, tab) = openTheDataCallTab()
        val bell = tab.binding.mainTopToolbar.findViewById<View>(ViewIds.alarm_center_image_view)
        TestServer.idleUntil { bell.hasOnClickListeners() }
        assertEquals(listOf("data call"), shownTexts(tab.binding.mainTopToolbar))
        started()

        bell.performClick()
        TestServer.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LorsaLioNewActivity::class.java.name, next.component?.className)
        // The tab collects the main screen's events too: the bell's event reaches it without an uncaught exception on the
        // main thread (an earlier test's background work that outlived it may still reach the chained crash handlers).
        assertEquals(listOf<String>(), ShadowLog.getLogsForTag("CrashlyticsUncaughtExceptionHandler").map { it.msg }.filter { "${Thread.currentThread()}" in it })

        // An alarm that leads to the main screen (a child accepted) closes the centre, and the main screen shows its home tab.
        TestServer.answer("/v1/me/notifications/") { MockResponse().setBody(ACCEPTED) }
        val centre = Robolectric.buildActivity(LorsaLioNewActivity::class.java, next).setup().get()
        TestServer.idleUntil { "Centre Three" in shownTexts(centre.window.decorView) }
        views(centre.window.decorView).first { (it as? TextView)?.text?.toString() == "Centre Three" }.let { generateSequence(it) { it.parent as? View } }
            .first { it.parent is RecyclerView }.performClick()
        TestServer.idleUntil { centre.isFinishing }
        assertEquals("kinolink", main.mainBottomNavigationViewController.getCurrentLabel())
        shadowOf(main).receiveResult(next, shadowOf(centre).resultCode, shadowOf(centre).resultIntent)
        idle()
        assertEquals("home", main.mainBottomNavigationViewController.getCurrentLabel())
    }

    /** The missed-call push's tap, its url the data-call link, opens the main screen on the data-call tab. */
    @Test
    fun aMissedCallPushOpensTheDataCallTab() {
        val tap = PushNotificationTest.post(mapOf("target" to "datacall_dropped", "url" to AppConfig.instance.appSchemaUri("kinolink").toString(),
            "message" to "Missed call from Mina Mom"))
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        idle()
        val tabs = (main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment).childFragmentManager
        val tab = tabs.fragments.filterIsInstance<MainDataCallFragment>().single()
        idleUntilTheHoursShow(tab)
        assertTrue(tab.isVisible)
    }

    /** A refresh that brings the last call back under its id with new details shows them. */
    @Test
    fun aRefreshShowsTheNewDetailsOfTheSameCall() {
        TestServer.answer("/v1_1/centers/3/datacall/last") { MockResponse().setBody(LAST) }
        val (_, tab) = openTheDataCallTab()
        TestServer.idleUntil { shownTexts(tab.binding.rvRecentHistory).contains("Mina Mom") }
        TestServer.answer("/v1_1/centers/3/datacall/last") { MockResponse().setBody(LAST.replace("\"Mom\"", "\"Dad\"")) }
        tab.refreshMainData()
        TestServer.idleUntil { shownTexts(tab.binding.rvRecentHistory).contains("Mina Dad") }

        assertTrue(TestServer.sent("/v1_1/centers/3/datacall/last").size.toString() + shownTexts(tab.binding.rvRecentHistory), shownTexts(tab.binding.rvRecentHistory).contains("Mina Dad"))
    }

    companion object {
        /** One alarm (v1/me/notifications/): the centre accepted the child, which leads to the main screen. */
        private const val ACCEPTED = """{"count":1,"next":null,"previous":null,"results":[{"id":72,"code":"child_accepted","title":"Accepted",
            "summary":"Mina joined","author_name":"Centre Three","object_id":0,"center_id":3,"created":"2026-12-14T09:00:00+09:00"}]}"""

        private const val SETTINGS = """{"menus":[{"menu":"home"},{"menu":"kinolink"}]}"""

        /** Consultations on Mondays and Wednesdays, with the centre's message. */
        const val SETTING = """{"id":1,"on_mon":true,"on_tue":false,"on_wed":true,"on_thu":false,"on_fri":false,
            "on_sat":false,"on_sun":false,"time_start":"9:00","time_end":"17:00","message":"Good morning",
            "emergency_contact_id":null,"available":true}"""

        /** The last call: Mina's parent called the teacher. */
        const val LAST = """[{"id":501,"channel":"ch-501","center_name":"Centre Three","start_time":"2026-12-14T09:00:00+09:00",
             "end_time":"2026-12-14T09:03:00+09:00","status":1,"caller_type":"parent",
             "parents_user":{"id":7,"name":"Parent Seven"},"parents_child_name":"Mina","parents_display_name":"Mom",
             "teacher_user":{"id":8,"name":"Teacher Eight","type":"teacher"},
             "teacher_device":{"device_id":"dev-8","display_name":"Homeroom"},
             "teacher_user_name":"Teacher Eight","teacher_display_name":"Homeroom",
             "child":{"id":11,"name":"Mina"},"class_name":"Sunflower","class_id":5}]"""

        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
