/*
 * Robolectric tests of a director's centre settings and the screens reached from them, run against
 * TestServer. For each test, @Before registers answers for a director of centre 3 and logs in. A
 * test then builds an activity, waits with idleUntil until server answers reach its views or the
 * stored centre, acts through clicks or window-level taps, and checks both the shown text and the
 * requests TestServer recorded. A test that needs a different centre registers its own route
 * before the activity starts, and logs in again when the login data must change. The JSON fixtures
 * in the companion object are shared with AdminInstructorTest.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import com.dradalia.talsaro.scrollsUpTo
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import antistatic.spinnerwheel.AbstractWheel
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.dialogTexts
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.idle
import app.dialog.MealOptionDialog
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.views
import com.dradalia.talsaro.presentation.JoinAdminDetailActivity
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.presentation.facilityadmin.adminmenu.AdminMenuActivity
import com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardListActivity
import com.dradalia.talsaro.presentation.openboard.OpenBoardWriteActivity
import com.dradalia.talsaro.presentation.popup.ClassSelectDialog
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

/** The centre settings (AdminActivity) and a teacher's admission, for a logged-in director. */
@RunWith(RobolectricTestRunner::class)
class AdminTest {
    @Before
    fun answerTheApp() {
        // The reset runs before any route is registered, so each test starts from these answers
        // plus only the ones it adds itself.
        TestServer.reset()
        // The director's login names centre 3. That is why the other routes here live under
        // /v1/centers/3/.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(DIRECTOR_ME_INFO) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(CLASSES) }
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER) }
        // No invitations (the centre's answer above would reach their list).
        TestServer.answer("/v1/centers/3/invitations/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
        // The app config (from the CDN, which the splash reads) shows the keypad attendance menu.
        TestServer.answer("/dn/talsaro/") { MockResponse().setBody("{\"attendance_keypad_menu_show\":true}") }
        // Login comes after the answers are registered. Tests that change /v1/me/info/ register
        // their new answer and then call this again.
        TestServer.startLoggedIn()
    }

    /**
     * The menu settings, opened from the settings screen once its own centre answer is stored: the menu list is built
     * from that centre's options, while the counts already show from the login's centre, which has none.
     */
    private fun openMenus(): AdminMenuActivity {
        val settings = openSettings()
        TestServer.idleUntil { settings.centerInfoRepository.get()?.option != null }
        settings.binding.layoutMenuSettings.performClick()
        // The settings screen's latest started intent is the one from the menu row, and the menu
        // activity is built from it.
        return Robolectric.buildActivity(AdminMenuActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
    }

    /** AdminActivity as MainHomeFragment's centre-settings tile starts it for a director: a plain intent. */
    private fun openSettings(): AdminActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AdminActivity::class.java)
        // setup() runs create, start and resume but does not make the window visible. Tests that
        // need a visible window or a layout add visible() or layOut themselves.
        return Robolectric.buildActivity(AdminActivity::class.java, intent).setup().get()
    }

    @Test
    fun aDirectorSeesTheCentresCountsAndOpensTheTeachers() {
        val activity = openSettings()
        // All three conditions are needed because the counts and the waiting badge may not be
        // bound in a single pass. The values 4, 12, 1 and 2 are CENTER's approved and waiting
        // counts.
        TestServer.idleUntil { activity.binding.lblTeacherCount.text.toString() == "4" && activity.binding.lblTeacherWaitCount.visibility == View.VISIBLE && activity.binding.lblBabyWaitCount.text.toString() == "2" }

        assertEquals("4", activity.binding.lblTeacherCount.text.toString())
        assertEquals("12", activity.binding.lblBabyCount.text.toString())
        assertEquals("1", activity.binding.lblTeacherWaitCount.text.toString())
        assertEquals(View.VISIBLE, activity.binding.lblTeacherWaitCount.visibility)
        assertEquals("2", activity.binding.lblBabyWaitCount.text.toString())
        activity.binding.layoutTeacher.performClick()
        // The safe calls let a missing intent fail as an unequal null, not as an exception.
        assertEquals(AdminTeacherActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }

    /** The teacher screen as the settings' teacher row opens it; its waiting tab's first row opens the teacher. */
    private fun openTheWaitingTeacher(): AdminTeacherDetailActivity {
        // These routes are registered only here, because only the waiting-teacher tests reach the
        // waiting tab and the teacher's employments.
        TestServer.answer("/v1/centers/3/teachers/?is_waiting") { MockResponse().setBody(WAITING_TEACHERS) }
        TestServer.answer("/v1/teachers/10/employments/") { MockResponse().setBody(EMPLOYMENTS) }
        val settings = openSettings()
        // The test waits for the teacher count so that the centre is loaded before the teacher row
        // is clicked.
        TestServer.idleUntil { settings.binding.lblTeacherCount.text.toString() == "4" }
        settings.binding.layoutTeacher.performClick()
        val teachers = Robolectric.buildActivity(AdminTeacherActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        // The approval button switches the teacher screen to its waiting tab, which is the tab
        // answered by WAITING_TEACHERS.
        teachers.binding.includedActivityFragmentLayout.btnApproval.performClick()
        TestServer.idleUntil { texts(teachers.binding.root).contains("Teacher Ten") }
        // The screen can hold more than one list, so the test picks the one that contains Teacher
        // Ten, not simply the first one.
        val list = views(teachers.binding.root).filterIsInstance<ListView>().first { texts(it).contains("Teacher Ten") }
        list.performItemClick(list.getChildAt(0), 0, 0)
        val next = shadowOf(teachers).nextStartedActivity
        assertEquals(AdminTeacherDetailActivity::class.java.name, next?.component?.className)
        val detail = Robolectric.buildActivity(AdminTeacherDetailActivity::class.java, next).setup().visible().get()
        // A shown accept label means teacher 10's undecided employment (41) has loaded into the
        // waiting section.
        TestServer.idleUntil { views(detail.binding.root).any { it.id == ViewIds.lblAccept && it.isShown } }
        return detail
    }

    /**
     * This clicks the shown view with the given id, waits until a dialog is showing, and presses
     * that dialog's confirm. If no dialog is ever shown, the !! fails the test.
     */
    private fun tapAndConfirm(detail: AdminTeacherDetailActivity, id: Int) {
        // Only a shown view counts, so a hidden view with the same id is never the one clicked.
        views(detail.binding.root).first { it.id == id && it.isShown }.performClick()
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()!!.findViewById<View>(ViewIds.lblConfirm).performClick()
    }

    @Test
    fun aWaitingTeachersDetailHeaderShowsTheirPhotoAndNameUnderItsClose() {
        val detail = openTheWaitingTeacher()
        // On a 1080x1920 screen the header's close, photo and name stand apart; a tap at close's centre closes the detail.
        layOut(detail.window.decorView)
        // The three ids are mapped to their views in the order they are destructured: close,
        // photo, name.
        val (close, photo, name) = listOf(ViewIds.imgClose, ViewIds.imgKidPhoto, ViewIds.lblName).map { id -> views(detail.binding.root).first { it.id == id } }
        assertTrue(apart(close, photo, name) && box(photo).bottom <= box(name).top)
        tap(close)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aDirectorAcceptsAWaitingTeacherForTheClassTheyAskedFor() {
        // An empty JSON object is enough as a successful accept answer.
        TestServer.answer("/v1/employments/accept/") { MockResponse().setBody("{}") }
        val detail = openTheWaitingTeacher()
        assertTrue(texts(detail.binding.root).containsAll(listOf("Teacher Ten", "Sunflower")))
        tapAndConfirm(detail, ViewIds.lblAccept)
        // The accept label leaves the screen once the server has answered.
        TestServer.idleUntil { views(detail.binding.root).none { it.id == ViewIds.lblAccept && it.isShown } }

        val sent = TestServer.sent("/v1/employments/accept/").single()
        // The body carries employment 41 and its requested class 5, both taken from EMPLOYMENTS.
        assertTrue(sent, sent.contains("\"id\":41") && sent.contains("\"class_in_charge\":5"))
        // The employment moves from the waiting section to the teacher's classes.
        assertTrue(views(detail.binding.root).any { it.id == ViewIds.imgDelete })
        assertTrue(shownTexts(detail.binding.root).contains("Sunflower"))
    }

    @Test
    fun anAcceptTheServerRefusesLeavesTheTeacherWaiting() {
        // A 400 with a detail message makes the accept fail.
        TestServer.answer("/v1/employments/accept/") { MockResponse().setResponseCode(400).setBody("{\"detail\":\"refused\"}") }
        val detail = openTheWaitingTeacher()
        tapAndConfirm(detail, ViewIds.lblAccept)
        // The test waits for the request to be sent and for no dialog to be showing. Checking
        // earlier could see the screen before the failure was handled.
        TestServer.idleUntil { TestServer.sent("/v1/employments/accept/").isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing != true }

        // The accept's failure handler closes the progress and keeps the request in the waiting section.

        assertTrue(views(detail.binding.root).any { it.id == ViewIds.lblAccept && it.isShown })
        // No delete icon means the employment did not move to the teacher's classes.
        assertTrue(views(detail.binding.root).none { it.id == ViewIds.imgDelete })
    }

    @Test
    fun aRejectedRequestReachesTheServerAndClosesTheTeacher() {
        // The reject route carries the employment id (41) in its path.
        TestServer.answer("/v1/employments/41/reject/") { MockResponse().setBody("{}") }
        val detail = openTheWaitingTeacher()
        tapAndConfirm(detail, ViewIds.lblReject)
        TestServer.idleUntil { detail.isFinishing }

        // Exactly one reject request was sent for the single tap.
        assertEquals(1, TestServer.sent("/v1/employments/41/reject/").size)
        assertTrue(detail.isFinishing)
    }

    @Test
    fun aKoreanNurseryOpensTheKeypadAttendanceSettings() {
        // The centre is a Korean nursery with attendance on and the default attendance partner.
        val korean = { json: String -> json.replace("\"name\":\"Centre Three\",", "\"name\":\"Centre Three\",$KEYPAD_CENTRE") }
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(korean(DIRECTOR_ME_INFO)) }
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(korean(CENTER)) }
        // The attendance partner is answered with id 1.
        TestServer.answer("/v1/centers/3/attendance/partner/") { MockResponse().setBody("{\"id\":1}") }
        // The test logs in again so that the login itself also sees the Korean centre.
        TestServer.startLoggedIn()
        val settings = openSettings()
        val row = settings.binding.layoutSimpleAttdSetting
        val keypad = listOf(settings.getString(R.string.center_setting_menu_keypad_attend))
        // The row must show exactly the keypad label and nothing else.
        TestServer.idleUntil { shownTexts(row) == keypad }

        assertEquals(keypad, shownTexts(row))
        row.performClick()
        assertEquals(SimpleAttdSettingActivity::class.java.name, shadowOf(settings).nextStartedActivity?.component?.className)
    }

    @Test
    fun aDirectorTurnsOffTheNoticeAlarm() {
        // The alarms start with notices on, which is checked below before the toggle.
        TestServer.answer("/v1/me/settings/push/") { MockResponse().setBody("{\"push_report\":true,\"push_notice\":true,\"push_album\":false}") }
        val settings = openSettings()
        settings.binding.layoutAdminAlarm.performClick()
        val alarms = Robolectric.buildActivity(AdminNurseryPushActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val notice = alarms.binding.togglePushNotice
        // The toggle is enabled once the push settings have loaded, so the check on its state
        // below is meaningful.
        TestServer.idleUntil { notice.isEnabled }
        assertTrue(notice.isChecked)

        notice.performClick()
        // Recorded requests read as the path, a space, then the body (see the check near the end
        // of the office-hours test). The " {" suffix therefore picks out requests that carried a
        // JSON body.
        TestServer.idleUntil { TestServer.sent("/v1/me/settings/push/ {").isNotEmpty() }
        val sent = TestServer.sent("/v1/me/settings/push/ {").single()
        // Only the toggled field is sent: push_notice becomes false and push_report is absent.
        assertTrue(sent, sent.contains("\"push_notice\":false") && !sent.contains("push_report"))
    }

    @Test
    fun aDirectorSeesTheCentresMenusInTheMenuSettings() {
        // This adds an option object with report on, so the stored centre's option is non-null and
        // openMenus can stop waiting.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER.replace("\"name\":\"Centre Three\",", "\"name\":\"Centre Three\",\"option\":{\"report\":true},")) }
        val menus = openMenus()
        // The memo menu appears once the list has been built from the centre's options.
        TestServer.idleUntil { shownTexts(menus.window.decorView).contains(menus.getString(R.string.memo)) }
        assertTrue(shownTexts(menus.window.decorView).contains(menus.getString(R.string.menu_settings_menu_desc)))
    }

    @Test
    fun aDirectorTurningOnTheMealsPicksTheirSlotsInTheSheet() {
        // Besides the report option, the centre is made a nursery, which is the case in which the
        // menu list has a meal row.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER.replace("\"name\":\"Centre Three\",", "\"name\":\"Centre Three\",\"kind\":\"nursery\",\"option\":{\"report\":true},")) }
        val menus = openMenus()
        val list = menus.binding.recyclerviewAdminList
        // This is a local function because the recycler binds its rows asynchronously. Each call
        // scans the current children again.
        fun mealRow() = (0 until list.childCount).map(list::getChildAt).firstOrNull { shownTexts(it).contains(menus.getString(R.string.menu_settings_meal_desc)) }
        TestServer.idleUntil { mealRow() != null }
        val row = mealRow()!!
        // Clicking the switch's click area opens the meal sheet instead of toggling the row
        // directly.
        row.findViewById<View>(ViewIds.layout_switch_click_area).performClick()
        // The test lets the main looper run so the sheet is showing before it is read as the
        // latest dialog.
        idle()
        // The meal sheet, laid out on a 1080x1920 window: its title, the five meals and cancel/confirm lie apart; taps pick dinner and confirm.
        val sheet = ShadowDialog.getLatestDialog() as MealOptionDialog
        layOut(sheet.window!!.decorView)
        val b = sheet.binding
        assertTrue(apart(b.tvTitle, b.cbMorning, b.cbMorningSnak, b.cbLunch, b.cbAfternoonSnak, b.cbDinner, b.btnCancel, b.btnConfirm))
        tap(b.cbDinner)
        tap(b.btnConfirm)
        // After confirm, the sheet is closed and the row's second description names dinner.
        assertTrue(!sheet.isShowing && row.findViewById<TextView>(ViewIds.tv_desc2).text.contains(menus.getString(R.string.dinner)))
    }

    @Test
    fun aKoreanDirectorTurnsOnTheWeatherInReports() {
        // Only the centre route is made Korean. The login stays as it was, so the test does not
        // log in again.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER.replace("\"name\":\"Centre Three\",", "\"name\":\"Centre Three\",$KEYPAD_CENTRE")) }
        val settings = openSettings()
        // The feature screen reads the stored centre, which the settings' own /v1/centers/3/ answer makes Korean.
        TestServer.idleUntil { settings.centerInfoRepository.getMyNurseryCountry() == "kr" }
        settings.binding.layoutFeatureSettings.performClick()
        val features = Robolectric.buildActivity(AdminFeatureActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        val weather = features.binding.toggleLoadWeatherMark
        // The weather toggle starts shown and off.
        assertTrue(weather.isShown && !weather.isChecked)
        // The feature list scrolls under the toolbar.
        assertTrue(scrollsUpTo(features.window.decorView, features.binding.scrollView, weather))

        weather.performClick()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/ {").isNotEmpty() }
        val sent = TestServer.sent("/v1/centers/3/ {").single()
        // Turning the toggle on sends report_weather as true in the centre PATCH.
        assertTrue(sent, sent.contains("\"report_weather\":true"))
    }

    /** A centre that no feature applies to (neither a Korean nor a Japanese nursery): the screen says they are coming soon. */
    @Test
    fun aCentreWithNoFeatureToSetHearsTheyAreComingSoon() {
        // The default CENTER has no kind and no address, so no feature applies to it.
        val settings = openSettings()
        // The test waits for the teacher count so the centre is stored before the feature screen
        // reads it.
        TestServer.idleUntil { settings.binding.lblTeacherCount.text.toString() == "4" }
        settings.binding.layoutFeatureSettings.performClick()
        val features = Robolectric.buildActivity(AdminFeatureActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        TestServer.idleUntil { dialogTexts().contains(features.getString(R.string.coming_soon)) }
        assertTrue(dialogTexts().toString(), dialogTexts().contains(features.getString(R.string.coming_soon)))
    }

    @Test
    fun aDirectorLimitsReportsToTheWheelsShortestLength() {
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER.replace("\"name\":\"Centre Three\",", "\"name\":\"Centre Three\",$KEYPAD_CENTRE")) }
        val settings = openSettings()
        TestServer.idleUntil { settings.centerInfoRepository.getMyNurseryCountry() == "kr" }
        settings.binding.layoutFeatureSettings.performClick()
        val features = Robolectric.buildActivity(AdminFeatureActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        features.binding.btnLimitChar.performClick()
        // The wheel offers the limits 5000, 1000, 500, 300 and 100; its last row is 100.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The wheel's first child is the group of its rows. Its last row is the 100 limit.
        val rows = dialog.findViewById<AbstractWheel>(ViewIds.wheel1)!!.getChildAt(0) as ViewGroup
        rows.getChildAt(rows.childCount - 1).performClick()
        // The positive button applies the picked row.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/ {").isNotEmpty() }
        val sent = TestServer.sent("/v1/centers/3/ {").single()
        // The \b makes sure the value is exactly 100. A 1000 would fail, because another digit
        // follows "100".
        assertTrue(sent, Regex("\"report_char_limit\":100\\b").containsMatchIn(sent))
        // The limit button's label shows the new limit.
        assertEquals("less than 100 char", features.binding.btnLimitChar.text.toString())
    }

    /** The settings of a Korean nursery with [option] and a homepage, for its director logged in again. */
    private fun openKoreanSettings(option: String): AdminActivity {
        // The replace adds KOREAN_CENTRE and an option object after the name. For example, option
        // "\"office_hour\":true" produces
        // …"homepage":{…},"option":{"office_hour":true},"approved_teachers"… The trailing comma
        // keeps the JSON valid.
        val korean = { json: String -> json.replace("\"name\":\"Centre Three\",", "\"name\":\"Centre Three\",$KOREAN_CENTRE\"option\":{$option},") }
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(korean(DIRECTOR_ME_INFO)) }
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(korean(CENTER)) }
        // The test logs in again so the login's centre is also the Korean one.
        TestServer.startLoggedIn()
        val settings = openSettings()
        // The teacher count shows that the settings screen has its centre before a row is clicked.
        TestServer.idleUntil { settings.binding.lblTeacherCount.text.toString() == "4" }
        return settings
    }

    @Test
    fun aDirectorOpensTheCentresHomepageFromTheHomepageSettings() {
        val settings = openKoreanSettings("\"is_homepage_on\":true")
        settings.binding.layoutSettingPage.performClick()
        val homepage = Robolectric.buildActivity(AdminHomepageSettingActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        // The homepage screen shows the URL from the centre's homepage.
        assertTrue(shownTexts(homepage.binding.root).contains("https://centre3.example/"))

        // On a 1080x1920 screen the homepage row stands under the toolbar; the tap goes through the window.
        layOut(homepage.window.decorView)
        assertTrue(apart(homepage.binding.includedToolbar.root, homepage.binding.layoutHomePage))
        tap(homepage.binding.layoutHomePage)
        val page = Robolectric.buildActivity(AdminHomePageActivity::class.java, shadowOf(homepage).nextStartedActivity).setup().visible().get()
        val web = views(page.window.decorView).filterIsInstance<WebView>().single()
        // The web page loads the homepage URL with home/mobile/main appended.
        assertEquals("https://centre3.example/home/mobile/main", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aDirectorSeesTheOfficeHoursAndTurnsThemOff() {
        // There is one office hour, id 1, from 12:00 to 13:30.
        TestServer.answer("/v1/centers/3/office-hours/") { MockResponse().setBody("""[{"id":1,"time_start":"12:00","time_end":"13:30"}]""") }
        val settings = openKoreanSettings("\"office_hour\":true")
        settings.binding.layoutWorkTime.performClick()
        val hours = Robolectric.buildActivity(AdminWorkTimeActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        // The hour row shows exactly its start and end times.
        TestServer.idleUntil { shownTexts(hours.binding.layoutTimeList) == listOf("12:00", "13:30") }
        assertEquals(listOf("12:00", "13:30"), shownTexts(hours.binding.layoutTimeList))

        // On a 1080x1920 screen the switch row, the hours and the add row lie apart; the tap goes through the window.
        layOut(hours.window.decorView)
        assertTrue(apart(hours.binding.includedToolbar.root, hours.binding.layoutState, hours.binding.layoutTimeList, hours.binding.layoutAddTime))
        // The delete at the end of the hour's row removes it on the server.
        TestServer.answer("/v1/centers/3/office-hours/1/") { MockResponse().setResponseCode(204) }
        tap(views(hours.binding.layoutTimeList).first { it.id == ViewIds.btnDelStat })
        // The test also waits for the progress to close, so the tap on the state row below is not
        // blocked by it.
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/office-hours/1/").isNotEmpty() && !hours.isProgressShowing() }
        assertEquals(1, TestServer.sent("/v1/centers/3/office-hours/1/").size)
        tap(hours.binding.layoutState)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/ {").isNotEmpty() }
        // The state switch sends only office_hour as false inside option. No other request with a
        // body was recorded.
        assertEquals(listOf("/v1/centers/3/ {\"option\":{\"office_hour\":false}}"), TestServer.sent("/v1/centers/3/ {"))
    }

    @Test
    fun aKoreanDirectorOpensTheDirectorChangeGuideFromTheCentresBaseInfo() {
        // The centre is made Korean only through its own route, as in the weather test.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER.replace("\"name\":\"Centre Three\",", "\"name\":\"Centre Three\",$KEYPAD_CENTRE")) }
        val settings = openSettings()
        TestServer.idleUntil { settings.centerInfoRepository.getMyNurseryCountry() == "kr" }
        settings.binding.layoutNursery.performClick()
        val details = Robolectric.buildActivity(JoinAdminDetailActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        // For this Korean centre the director-change row is shown.
        assertTrue(details.binding.layoutDirChange.isShown)
        details.binding.layoutDirChange.performClick()
        // The guide opens in the in-app browser activity.
        assertEquals(KBrowserActivity::class.java.name, shadowOf(details).nextStartedActivity?.component?.className)
    }

    /**
     * The centre's base info, opened from the settings once the centre (with its phone and address) is stored, renamed to
     * "Maple Garden" and saved: the name is not taken (v1/centers/exists/ 404), so the centre is sent (PATCH v1/centers/3/);
     * on the server's answer the progress popup closes, the stored centre takes the answer, the screen says so and closes.
     */
    @Test
    fun aDirectorRenamesTheCentreAndTheSavedInfoClosesTheScreen() {
        // Phone and address are spliced in before approved_teachers, so the stored centre carries
        // both.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER.replace("\"approved_teachers\"", "\"phone\":\"2125550100\",\"address\":{\"country_code\":\"us\",\"line_1\":\"1 Main St\"},\"approved_teachers\"")) }
        TestServer.answer("/v1/centers/exists/") { MockResponse().setResponseCode(404) }
        val settings = openSettings()
        // The test waits for the phone, so the details screen opens with the full centre.
        TestServer.idleUntil { settings.centerInfoRepository.get()?.phone != null }
        settings.binding.layoutNursery.performClick()
        val details = Robolectric.buildActivity(JoinAdminDetailActivity::class.java, shadowOf(settings).nextStartedActivity).setup().visible().get()
        // The route is re-registered before saving, so the PATCH answer names Maple Garden, and
        // the stored centre takes that name.
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER.replace("Centre Three", "Maple Garden")) }
        details.binding.etCenterName.setText("Maple Garden")
        // Saving goes through the toolbar's confirm menu item.
        shadowOf(details).clickMenuItem(ViewIds.menu_confirm)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/ {").isNotEmpty() && !details.isProgressShowing() }
        // The whole list of recorded requests serves as the failure message, to show what was sent
        // instead.
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/centers/3/ {").single().contains("\"name\":\"Maple Garden\""))
        assertTrue(!details.isProgressShowing() && details.isFinishing)
        assertEquals("Maple Garden", details.centerInfoRepository.get()?.name)
        assertTrue(toastTexts().toString(), toastTexts().contains(details.getString(R.string.center_edited_successfully)))
    }

    @Test
    fun aDirectorPicksTheOpenBoardsClassFromTheCentresClasses() {
        // The list is built without an intent. The user comes from the login done in @Before.
        val list = Robolectric.buildActivity(OpenBoardListActivity::class.java).setup().get()
        // This drains every activity the list started during setup, so the next read returns the
        // one from the write button.
        while (shadowOf(list).nextStartedActivity != null) continue
        list.binding.fltWrite.performClick()
        val write = Robolectric.buildActivity(OpenBoardWriteActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The board write screen's class row (its prompt beside its button) opens the class picker: its select-all header over the centre's classes.
        layOut(write.window.decorView)
        with(write.binding.includedSelectClasses) { assertTrue(apart(lblSelectClasses, btnSelectClasses)) }
        tap(write.binding.includedSelectClasses.btnSelectClasses)
        val dialog = ShadowDialog.getLatestDialog() as ClassSelectDialog
        idle()
        // The picker lists its select-all header first, then the one class from CLASSES.
        assertTrue(shownTexts(dialog.binding.list1).toString(), shownTexts(dialog.binding.list1) == listOf("select all", "Sunflower"))

        // The click goes to the name's parent, the row, not to the TextView itself.
        views(dialog.binding.list1).first { (it as? TextView)?.text?.toString() == "Sunflower" }.let { it.parent as View }.performClick()
        dialog.binding.btnOk.performClick()
        // The picked class shows in the write screen's class row once the picker has returned it.
        TestServer.idleUntil { shownTexts(write.binding.includedSelectClasses.root).contains("Sunflower") }
        assertTrue(shownTexts(write.binding.includedSelectClasses.root).contains("Sunflower"))
    }

    /** The class picker closes once its pick is confirmed; opened again, its cancel closes it and keeps the class picked before. */
    @Test
    fun theClassPickerClosesOnConfirmAndItsCancelKeepsTheClassPicked() {
        val list = Robolectric.buildActivity(OpenBoardListActivity::class.java).setup().get()
        while (shadowOf(list).nextStartedActivity != null) continue
        list.binding.fltWrite.performClick()
        val write = Robolectric.buildActivity(OpenBoardWriteActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // This is a plain click. Unlike the test above, this test does no layout.
        write.binding.includedSelectClasses.btnSelectClasses.performClick()
        val dialog = ShadowDialog.getLatestDialog() as ClassSelectDialog
        idle()
        views(dialog.binding.list1).first { (it as? TextView)?.text?.toString() == "Sunflower" }.let { it.parent as View }.performClick()
        dialog.binding.btnOk.performClick()
        TestServer.idleUntil { shownTexts(write.binding.includedSelectClasses.root).contains("Sunflower") }
        // A confirmed pick closes the picker.
        assertFalse(dialog.isShowing)

        write.binding.includedSelectClasses.btnSelectClasses.performClick()
        val again = ShadowDialog.getLatestDialog() as ClassSelectDialog
        idle()
        // Cancel is pressed without changing any pick.
        again.binding.btnCancel.performClick()
        idle()
        assertFalse(again.isShowing)
        // The class picked on the first opening stays in the row after cancel.
        assertTrue(shownTexts(write.binding.includedSelectClasses.root).toString(), shownTexts(write.binding.includedSelectClasses.root).contains("Sunflower"))
    }

    /** Two classes picked for an open board post show side by side in the write screen's class row. */
    @Test
    fun theOpenBoardsTwoPickedClassesShowSideBySide() {
        // Tulip (id 6) is appended to the results. "}]" occurs once in CLASSES, so the text
        // becomes …"center":3},{"id":6,"name":"Tulip","center":3}]}.
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(CLASSES.replace("}]", "},{\"id\":6,\"name\":\"Tulip\",\"center\":3}]")) }
        // The test logs in again after the new classes answer is registered.
        TestServer.startLoggedIn()
        val list = Robolectric.buildActivity(OpenBoardListActivity::class.java).setup().get()
        while (shadowOf(list).nextStartedActivity != null) continue
        list.binding.fltWrite.performClick()
        val write = Robolectric.buildActivity(OpenBoardWriteActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        tap(write.binding.includedSelectClasses.btnSelectClasses)
        val dialog = ShadowDialog.getLatestDialog() as ClassSelectDialog
        idle()
        // Both class rows are clicked, each through its parent row.
        listOf("Sunflower", "Tulip").forEach { name -> views(dialog.binding.list1).first { (it as? TextView)?.text?.toString() == name }.let { it.parent as View }.performClick() }
        dialog.binding.btnOk.performClick()
        val classes = write.binding.includedSelectClasses.recyclerViewClasses
        // The adapter holds both picks before the layout and the check.
        TestServer.idleUntil { classes.adapter?.itemCount == 2 }
        layOut(write.window.decorView)
        assertTrue(shownTexts(classes).toString(), shownTexts(classes).containsAll(listOf("Sunflower", "Tulip")))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestServer.start()

        /** A director (user type admin) of centre 3, as v1/me/info/ answers. */
        const val DIRECTOR_ME_INFO = """{"token":"access-1",
        "user":{"id":9,"username":"director9","name":"Director Nine","type":"admin"},
        "center":{"id":3,"name":"Centre Three","classes":[{"id":5,"name":"Sunflower"}]},
        "employments":[], "children":[], "contracts":[]}"""
        /** A Korean nursery with a homepage (AdminActivity shows the homepage and office-hour rows to such a centre). */
        const val KOREAN_CENTRE = """"kind":"nursery","address":{"country_code":"kr"},"homepage":{"url":"https://centre3.example/"},"""
        /**
         * This is the same splice text as KOREAN_CENTRE, but with attendance on and no homepage.
         * Its trailing comma lets it go between two keys.
         */
        const val KEYPAD_CENTRE = """"kind":"nursery","address":{"country_code":"kr"},"option":{"attendance":true},"""
        /**
         * There is one class, Sunflower (5) in centre 3. The two-class test appends a second
         * class.
         */
        const val CLASSES = """{"count":1,"next":null,"previous":null,"results":[{"id":5,"name":"Sunflower","center":3}]}"""
        /**
         * The approved and waiting counts here are the numbers the settings screen must show: 4,
         * 12, 1 and 2.
         */
        const val CENTER = """{"id":3,"name":"Centre Three","approved_teachers":4,"approved_children":12,
        "waiting_teachers":1,"waiting_children":2,"num_waiting_employments":1,"num_waiting_enrollments":2,
        "classes":[{"id":5,"name":"Sunflower"}]}"""
        /** The centre's waiting teachers (v1/centers/3/teachers/?is_waiting=True). */
        const val WAITING_TEACHERS = """{"count":1,"next":null,"previous":null,"results":[{"id":10,"name":"Teacher Ten"}]}"""
        /** Teacher 10's employment request for class 5, not yet decided (is_approved null). */
        const val EMPLOYMENTS = """{"next":null,"previous":null,"results":[{"id":41,"center_id":3,"class_in_charge":5,
        "teacher":10,"teacher_name":"Teacher Ten","class_name":"Sunflower","center_name":"Centre Three","is_approved":null}]}"""
    }
}
