package com.dradalia.talsaro.presentation.report

import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.box
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.scrollsUpTo
import com.dradalia.talsaro.tapAtCentre
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.toastTexts
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.ResultHolder
import com.dradalia.talsaro.presentation.weather.WeatherSelectActivity
import com.dradalia.talsaro.presentation.MyMapActivity
import com.dradalia.talsaro.presentation.education.ASProgramFavoriteSettingActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminTest
import com.dradalia.talsaro.upload.UploadService
import com.dradalia.talsaro.widget.layout.SendingTypeLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.di2.AppComponent
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A teacher writes a daily report, the write screen opened as the report list's write button opens it. */
@RunWith(RobolectricTestRunner::class)
class ReportWriteTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/classes/5/enrollments/") { MockResponse().setBody(ENROLLMENTS) }
        // No report of the class is written today yet.
        TestServer.answer("/v1/classes/5/reports/children/") { MockResponse().setBody("[]") }
        TestServer.saveTeacherLogin()
    }

    private fun openWrite(): ReportWriteActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportWriteActivity::class.java)
        val activity = Robolectric.buildActivity(ReportWriteActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    @Test
    fun aNurseryTeachersReportOffersTheDailyRecords() {
        // A nursery keeps daily records (its attributes' memoLifeRecord): the write screen holds them in its bottom sheet.
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody("""{"id":3,"name":"Centre Three","kind":"nursery"}""") }
        TestServer.saveTeacherLogin()
        val activity = openWrite()

        val records = texts(activity.findViewById(ViewIds.layoutDetailSection))
        val sections = listOf(R.string.stat_babyfood, R.string.stat_feeding, R.string.stat_sleep, R.string.shit_time).map { activity.getString(it) }
        assertTrue(records.toString(), records.containsAll(sections))
    }

    /** A nursery whose reports take activity programs: the program section's lines and its add button each have their place, and the button, with no favourite programs yet, opens their setting. */
    @Test
    fun aNurseryTeacherAddsAnActivityProgram() {
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody("""{"id":3,"name":"Centre Three","kind":"nursery"}""") }
        TestServer.answer("/v1/centers/3/option/") { MockResponse().setBody("""{"activity_in_report":true}""") }
        TestServer.answer("/v1/me/favorites/programs/") { MockResponse().setBody("[]") }
        TestServer.saveTeacherLogin()
        val activity = openWrite()
        val list = activity.binding.includedLayoutProgramList
        TestServer.idleUntil { list.root.isShown }
        layOut(activity.window.decorView)
        assertTrue(apart(list.separator, list.tvAddProgram, list.vDivider))

        generateSequence { shadowOf(activity).nextStartedActivity }.count() // (what opening started)
        tapAtCentre(list.tvAddProgram)
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ASProgramFavoriteSettingActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    @Test
    fun aTapOnTheDailyRecordsTitleOpensTheSheetAndATapOnThePageBehindClosesIt() {
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody("""{"id":3,"name":"Centre Three","kind":"nursery"}""") }
        TestServer.saveTeacherLogin()
        val activity = openWrite()
        val sheet = BottomSheetBehavior.from(activity.binding.layoutBottomSheet)

        // The title expands the sheet 300 ms after the tap.
        tapAtCentre(activity.binding.layoutBottomSheetTitle)
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.state)
        // The backdrop lies over the page behind the open sheet: a tap on the toolbar closes the sheet.
        tapAtCentre(activity.binding.includedToolbar.root)
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
    }

    @Test
    fun aTeacherTurnsTheNoticeTalkSwitchOffOnItsOwnRow() {
        // A nursery whose option, which the writer asks for, sends reports as notice talks.
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody("""{"id":3,"name":"Centre Three","kind":"nursery"}""") }
        TestServer.answer("/v1/centers/3/option/") { MockResponse().setBody("""{"is_notice_talk":true}""") }
        TestServer.saveTeacherLogin()
        val talk = openWrite().binding.includedLayoutNoticeTalk
        // The row shows once the option has come.
        TestServer.idleUntil { talk.root.visibility == View.VISIBLE }
        layOut(talk.root.rootView)
        // The row's title, its state and the switch each own their place; a tap at the switch turns it off.
        assertTrue(apart(talk.tvNoticeTalkTitle, talk.tvNoticeTalkContents, talk.switchNoticeTalk))

        tapAtCentre(talk.switchNoticeTalk)
        assertFalse(talk.switchNoticeTalk.isChecked)
    }

    @Test
    fun withoutAChildTheScreenRefusesToSend() {
        val activity = openWrite()
        activity.binding.edtContent.setText("Mina slept well")
        shadowOf(activity).clickMenuItem(R.id.menu_confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(TestServer.sent().toString(), 0, TestServer.sent("/v1/reports/").size)
        assertFalse(activity.isFinishing)
        // The app's toast (PopupToastHelper) asks for a child.
        assertTrue(toastTexts().toString(), toastTexts().contains(activity.getString(R.string.select_kid_please)))
    }

    /** The teacher taps the child row; the picker opens once the class's written reports of today are known. */
    private fun openThePicker(activity: ReportWriteActivity): ResultHolder {
        activity.binding.includedLayoutKidsName.layoutSelectKid.performClick()
        TestServer.idleUntil { ShadowDialog.getLatestDialog() is ResultHolder }
        return ShadowDialog.getLatestDialog() as ResultHolder
    }

    /** Picks the class's one child in the picker and confirms; the picker closes. */
    private fun pickTheChild(activity: ReportWriteActivity) {
        val picker = openThePicker(activity)
        val list = picker.findViewById<ListView>(R.id.list1)
        // Row 0 is the picker's select-all header.
        list.performItemClick(list, 1, 1L)
        picker.findViewById<View>(R.id.btnOk).performClick()
        assertFalse(picker.isShowing)
    }

    /** Sends the written report and runs the UploadService the screen starts, as the device does. */
    private fun sendAndRunTheUpload(activity: ReportWriteActivity): UploadService {
        shadowOf(activity).clickMenuItem(R.id.menu_confirm)
        TestServer.idleUntil { shadowOf(activity).peekNextStartedService() != null }
        val upload = shadowOf(activity).nextStartedService
        assertEquals(UploadService::class.java.name, upload?.component?.className)
        return Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1).get()
    }

    /** The texts of the notifications the app shows. */
    private fun notificationTexts(): List<String?> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }

    @Test
    fun aTeachersReportReachesTheServer() {
        val activity = openWrite()
        pickTheChild(activity)
        activity.binding.edtContent.setText("Mina slept well")
        val service = sendAndRunTheUpload(activity)
        // The upload ends and its notification says so.
        TestServer.idleUntil { shadowOf(service).isForegroundStopped }

        val sent = TestServer.sent("/v1/reports/").single()
        assertTrue(sent, sent.startsWith("/v1/reports/ ") && sent.contains("Mina slept well") && sent.contains("\"enrollments\":[21]"))
        assertTrue(activity.isFinishing)
        assertTrue(notificationTexts().toString(), notificationTexts().contains(activity.getString(R.string.upload_complete)))
    }

    @Test
    fun aChildWhoseReportIsWrittenTodayIsMarkedInThePicker() {
        TestServer.answer("/v1/classes/5/reports/children/") { MockResponse().setBody("[11]") }
        val picker = openThePicker(openWrite())
        shadowOf(Looper.getMainLooper()).idle()

        val row = picker.findViewById<ListView>(R.id.list1).getChildAt(1)
        assertTrue(texts(row).toString(), texts(row).any { it.startsWith("Mina") })
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.layoutDelivered).visibility)
    }

    @Test
    fun whenTheServerRefusesTheReportTheTeacherIsToldAndTheReportIsKept() {
        TestServer.answer("/v1/reports/") { MockResponse().setResponseCode(400).setBody("""{"detail":"refused"}""") }
        val activity = openWrite()
        pickTheChild(activity)
        activity.binding.edtContent.setText("Mina slept well")
        val service = sendAndRunTheUpload(activity)
        TestServer.idleUntil { shadowOf(service).isForegroundStopped }

        // The upload's notification tells of the error, and the report stays stored as a failed upload.
        assertEquals(TestServer.sent().toString(), 1, TestServer.sent("/v1/reports/").size)
        assertTrue(notificationTexts().toString(), notificationTexts().contains(activity.getString(R.string.error_occurred)))
        val uploads = EntryPointAccessors.fromApplication(activity.applicationContext, AppComponent::class.java).uploadDataUseCase
        val kept = runBlocking { uploads.getUploadDataList() }.single()
        assertTrue(kept.toString(), kept.isFail == -1 && kept.uploadFile!!.contains("Mina slept well"))
    }

    @Test
    fun theTeacherPicksTheWeatherFromTheWeatherGrid() {
        // The centre puts the weather on its reports (its option report_weather).
        TestServer.answer("/v1/centers/3/option/") { MockResponse().setBody("""{"report_weather":true}""") }
        val activity = openWrite()
        TestServer.idleUntil { activity.binding.imgWeather.visibility == View.VISIBLE }
        activity.binding.imgWeather.performClick()
        val picker = shadowOf(activity).nextStartedActivity
        assertEquals(WeatherSelectActivity::class.java.name, picker?.component?.className)

        val weather = Robolectric.buildActivity(WeatherSelectActivity::class.java, picker).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The grid's second cell is partly cloudy; the menu's use button hands it back.
        weather.binding.gridview.performItemClick(weather.binding.gridview.getChildAt(1), 1, 1L)
        shadowOf(weather).clickMenuItem(R.id.menu_use)
        assertTrue(weather.isFinishing)
        shadowOf(activity).receiveResult(picker, shadowOf(weather).resultCode, shadowOf(weather).resultIntent)
        assertEquals("partly_cloudy", activity.binding.imgWeather.tag)
    }

    /** Each cell of the weather grid names its weather: the cell that says partly cloudy hands back partly_cloudy (the cells read "weather status 1" ... "14"). */
    @Test
    fun theWeatherGridsCellsNameTheirWeather() {
        TestServer.answer("/v1/centers/3/option/") { MockResponse().setBody("""{"report_weather":true}""") }
        val activity = openWrite()
        TestServer.idleUntil { activity.binding.imgWeather.visibility == View.VISIBLE }
        activity.binding.imgWeather.performClick()
        val picker = shadowOf(activity).nextStartedActivity
        val weather = Robolectric.buildActivity(WeatherSelectActivity::class.java, picker).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val grid = weather.binding.gridview
        val cell = (0 until grid.childCount).firstOrNull { texts(grid.getChildAt(it)).contains(weather.getString(R.string.weather_status_item_partly_cloud)) }
        assertTrue(texts(grid).toString(), cell != null)
        grid.performItemClick(grid.getChildAt(cell!!), cell, cell.toLong())
        shadowOf(weather).clickMenuItem(R.id.menu_use)
        shadowOf(activity).receiveResult(picker, shadowOf(weather).resultCode, shadowOf(weather).resultIntent)
        assertEquals("partly_cloudy", activity.binding.imgWeather.tag)
    }

    @Test
    fun aDirectorsWeatherPickerOffersTheCentresLocationUnderTheGrid() {
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(AdminTest.DIRECTOR_ME_INFO) }
        TestServer.startLoggedIn()
        val weather = Robolectric.buildActivity(WeatherSelectActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WeatherSelectActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        layOut(weather.window.decorView)
        assertTrue(apart(weather.binding.gridview, weather.binding.layoutCenterLocation))

        tapAtCentre(weather.binding.layoutCenterLocation)
        assertEquals(MyMapActivity::class.java.name, shadowOf(weather).nextStartedActivity?.component?.className)
    }

    /** Editing a sent report, as the read screen's edit hands it over: the form opens in its scroll view, without the sending options. */
    @Test
    fun editingASentReportOpensItsFormInTheScrollView() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportWriteActivity::class.java).putExtra("board_item", ReportReadTest.REPORT)
        val activity = Robolectric.buildActivity(ReportWriteActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(activity.getString(R.string.memo_edit), activity.binding.includedToolbar.toolbar.title.toString())
        assertEquals(View.GONE, activity.binding.layoutSendingTypeRoot.visibility)
        assertTrue(scrollsUpTo(activity.window.decorView, activity.binding.scrollMain, activity.binding.edtContent))
    }

    /** Editing a nursery's sent report whose sleep has a start and no end (as the form saves a missing side): its sleep row shows (the sleep view threw a NullPointerException). */
    @Test
    fun editingAReportWhoseSleepHasNoEndShowsItsSleepRow() {
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody("""{"id":3,"name":"Centre Three","kind":"nursery"}""") }
        TestServer.saveTeacherLogin()
        val report = ReportReadTest.REPORT.replace("\"child\":11,", "\"child\":11,\"sleep\":[{\"time_start\":\"13:00\",\"time_end\":\"\"}],")
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportWriteActivity::class.java).putExtra("board_item", report)
        val activity = Robolectric.buildActivity(ReportWriteActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val records = texts(activity.findViewById(ViewIds.layoutDetailSection))
        assertTrue(records.toString(), records.any { it.startsWith("13:00 ~") })
    }

    /** Editing a sent report with two documents: the add-file row and both documents show one under the other. */
    @Test
    fun aSentReportsDocumentsShowOneUnderTheOther() {
        val files = (1..2).joinToString(",") { """{"id":7$it,"original_file_name":"menu$it.pdf","access_key":"k7$it"}""" }
        val intent = Intent(RuntimeEnvironment.getApplication(), ReportWriteActivity::class.java).putExtra("board_item", ReportReadTest.REPORT.replace("\"num_comments\"", "\"attached_files\":[$files],\"num_comments\""))
        val activity = Robolectric.buildActivity(ReportWriteActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        layOut(activity.window.decorView)
        val rows = activity.binding.includedLayoutPreviewFiles.previewFilesRecyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        assertTrue(rows.map(::box).toString(), rows.size == 3 && apart(*rows.toTypedArray()) && shownTexts(rows[2]) == listOf("menu2.pdf"))
    }

    @Test
    fun theSendingOptionTabsLieSideBySideAndATapPicksOne() {
        val activity = openWrite()
        layOut(activity.window.decorView)
        val options = activity.findViewById<SendingTypeLayout>(ViewIds.layoutSendingTypeRoot)
        val (now, draft, scheduled) = listOf(ViewIds.tab_send_now, ViewIds.tab_draft, ViewIds.tab_scheduled).map { options.findViewById<View>(it) }
        assertTrue(apart(now, draft, scheduled))

        tapAtCentre(draft)
        assertEquals(1, options.selectedIndex)
        tapAtCentre(scheduled)
        assertEquals(2, options.selectedIndex)
        assertTrue(options.findViewById<View>(ViewIds.lbl_set_time).isShown)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val ENROLLMENTS = """{"count":1,"next":null,"previous":null,"results":[{"id":21,"child":11,"child_name":"Mina",
            "center_id":3,"class_name":"Sunflower","belong_to_class":5,"is_approved":true}]}"""
    }
}
