package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.spanInWindow
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.tapMenuItem
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.idle
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.dradalia.talsaro.folder.select.FolderSelectActivity
import com.dradalia.talsaro.folder.setting.FolderSettingActivity
import com.dradalia.talsaro.notice.search.SearchNoticeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.dialogTexts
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
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/** The notice list as the main screen's home opens it, for a logged-in parent. */
@RunWith(RobolectricTestRunner::class)
class NoticeListTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
        TestServer.answer("/v1/centers/3/folders") { MockResponse().setBody("[]") }
        TestServer.answer("/v1/centers/3/notices/pins") { MockResponse().setBody("[]") }
    }

    /** NoticeListActivity as MainHomeFragment's notice tile starts it: a plain intent. */
    private fun openList(): NoticeListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeListActivity::class.java)
        return Robolectric.buildActivity(NoticeListActivity::class.java, intent).setup().get()
    }

    @Test
    fun aParentSeesTheNoticesTheServerSendsAndOpensOne() {
        TestServer.answer("/v1/centers/3/notices/?") { MockResponse().setBody(NOTICES) }
        val activity = openList()
        TestServer.idleUntil { texts(activity.binding.listView).contains("Bring a raincoat") }

        val shown = texts(activity.binding.listView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Picnic on Friday", "We go to the park.", "2026.12.14", "Bring a raincoat")))
        // A tap on a notice opens it on the read screen.
        activity.binding.listView.getChildAt(0).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(NoticeReadActivity::class.java.name, next?.component?.className)
        assertEquals(101L, next!!.getLongExtra("wr_id", -1))
    }

    @Test
    fun aParentUnfoldsThePinnedNoticesAndOpensOne() {
        TestServer.answer("/v1/centers/3/notices/pins") { MockResponse().setBody(PINS) }
        TestServer.answer("/v1/centers/3/notices/?") { MockResponse().setBody(NOTICES) }
        val list = openList()
        val b = list.binding
        TestServer.idleUntil { b.pinNotice.isShown && !list.isProgressShowing() }

        // The pin bar counts both pinned notices; the latest one shows folded beneath it.
        assertEquals("2", b.tvOpenPinNoticeCount.text.toString())
        assertTrue(b.btnPinArrow.isShown)
        assertEquals("Fees are due Monday", b.latestPinNotice.lblTitle.text.toString())
        assertFalse(b.pinNoticeList.isShown)
        // A tap on the bar unfolds the pinned list in place of the latest one.
        b.layoutOpenPinNotice.performClick()
        TestServer.idleUntil { b.pinNoticeList.childCount == 2 }
        assertTrue(b.pinNoticeList.isShown)
        assertFalse(b.latestPinNotice.root.isShown)
        assertTrue(texts(b.pinNoticeList.getChildAt(0)).contains("Fees are due Monday"))
        assertTrue(texts(b.pinNoticeList.getChildAt(1)).contains("New gate code"))
        // A tap on a pinned row opens that notice.
        b.pinNoticeList.getChildAt(1).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(NoticeReadActivity::class.java.name, next?.component?.className)
        assertEquals(202L, next!!.getLongExtra("wr_id", -1))
    }

    @Test
    fun onAScreenTheTeacherTapsThePinBarAndTheWriteButtonsWhereTheyShow() {
        TestServer.answer("/v1/centers/3/notices/pins") { MockResponse().setBody(PINS) }
        TestServer.answer("/v1/centers/3/notices/?") { MockResponse().setBody(NOTICES) }
        TestServer.saveTeacherLogin()
        val list = openList()
        val b = list.binding
        TestServer.idleUntil { b.pinNotice.isShown && b.listView.childCount == 2 && !list.isProgressShowing() }
        layOut(list.window.decorView)
        // The toolbar, the pin bar and the list lie one below the other, the list filling the rest.
        val (toolbar, pins, refresh) = listOf(b.includedToolbar.root, b.pinNotice, b.SwipeRefresh).map(::spanInWindow)
        assertTrue("$toolbar $pins $refresh", toolbar.last < pins.first && pins.last < refresh.first && refresh.last == 1919)

        // The two notices lie one below the other; a tap on a row's more button opens its menu.
        val (first, second) = (0..1).map { spanInWindow(b.listView.getChildAt(it)) }
        assertTrue("$first $second", first.first >= refresh.first && first.last < second.first)
        tap(b.listView.getChildAt(0).findViewById(ViewIds.btnMore))
        assertTrue(list.postSettingDialog.isShowing)
        list.postSettingDialog.dismiss()

        tap(b.layoutOpenPinNotice)
        assertTrue(b.pinNoticeList.isShown)
        // A pinned row shows its type above its title.
        layOut(list.window.decorView)
        val pinned = b.pinNoticeList.getChildAt(0)
        val (type, title) = listOf(ViewIds.lblNoticeType, ViewIds.lblTitle).map { spanInWindow(pinned.findViewById(it)) }
        assertTrue("$type $title", type.last < title.first)
        // The write button opens its menu, whose notice button opens the editor.
        tap(b.fltWrite)
        assertTrue(b.layoutFloatingWrite.isShown)
        layOut(list.window.decorView)
        tap(b.fltWriteNotice)
        assertEquals(NoticeWriteActivity::class.java.name, shadowOf(list).nextStartedActivity?.component?.className)
    }

    @Test
    fun inTheQuietHoursTheListShowsTheEtiquetteBannerWhichExplainsThem() {
        // The quiet hours (the global settings' do_not_disturb, which the login loads) run from an hour ago to in an hour, every day.
        val now = LocalTime.now()
        val hours = """{"start_time":"${now.minusHours(1).format(HH_MM)}:00","end_time":"${now.plusHours(1).format(HH_MM)}:00"}"""
        val week = listOf("mon", "tue", "wed", "thu", "fri", "sat", "sun").joinToString(",") { "\"$it\":$hours" }
        TestServer.answer("/v1_2/clients/settings/globals") { MockResponse().setBody("""{"do_not_disturb":{$week}}""") }
        TestServer.startLoggedIn()
        val list = openList()
        val banner = list.findViewById<View>(ViewIds.layout_etiquette_time)
        assertTrue(banner.isShown)

        banner.performClick()
        idle()
        val quietHours = list.getString(R.string.time_to_time, now.minusHours(1).format(H_MM), now.plusHours(1).format(H_MM))
        assertTrue(dialogTexts().toString(), dialogTexts().contains(quietHours))
    }

    @Test
    fun withNoNoticesTheListShowsItsGuide() {
        TestServer.answer("/v1/centers/3/notices/?") { MockResponse().setBody(NO_NOTICES) }
        val activity = openList()
        TestServer.idleUntil { activity.binding.listView.childCount == 0 }

        assertEquals(0, activity.binding.listView.childCount)
        assertEquals(View.VISIBLE, activity.binding.layoutGuide.visibility)
    }

    @Test
    fun aServerErrorLeavesTheParentOnTheListWithNoNoticesAndShowsTheError() {
        TestServer.answer("/v1/centers/3/notices/?") { MockResponse().setResponseCode(500).setBody("{}") }
        val activity = openList()
        // apiNoticeListOnApiFailure clears the notices and leaves the failure (not a 404) to the
        // screen's API error handler, which shows it.
        val error = activity.getString(R.string.error_internal_server) + " [500]"
        TestServer.idleUntil { dialogTexts().contains(error) }

        assertTrue(activity.mNoticeList.isEmpty())
        assertFalse(activity.isFinishing)
        assertEquals(1, TestServer.sent("/v1/centers/3/notices/?").size)
    }

    @Test
    fun aNextPageThatFailsIsAskedForAgainWhenTheParentScrollsToTheEndAgain() {
        // A first page of 20 notices with a next page.
        val rows = (1..20).joinToString(",") { """{"id":$it,"title":"Notice $it","content":"Text $it","author_name":"Teacher Kim","created":"2026-12-14T09:00:00+09:00"}""" }
        TestServer.answer("/v1/centers/3/notices/?") { MockResponse().setBody("""{"count":40,"next":"2","previous":null,"results":[$rows]}""") }
        val activity = openList()
        val list = activity.binding.listView
        TestServer.idleUntil { texts(list).contains("Notice 1") }
        TestServer.answer("/v1/centers/3/notices/?") { MockResponse().setResponseCode(500).setBody("{}") }
        fun scrollToTheEnd() {
            list.scrollToPosition(0)
            layOut(activity.window.decorView)
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            layOut(activity.window.decorView)
        }
        fun nextPageAsked() = TestServer.sent("/v1/centers/3/notices/?").count { it.contains("page=2") }

        // The next page fails with a server error; scrolled to the end again, the list asks for it again.
        scrollToTheEnd()
        TestServer.idleUntil { nextPageAsked() == 1 }
        idle()
        scrollToTheEnd()
        TestServer.idleUntil { nextPageAsked() == 2 }

        assertEquals(2, nextPageAsked())
    }

    @Test
    fun aParentSearchesTheNoticesFromTheListsMenuAndOpensOne() {
        val list = openList()
        tapMenuItem(list.window.decorView, R.id.menuSearch)
        val search = Robolectric.buildActivity(SearchNoticeActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().get()
        TestServer.answer("/v1/centers/3/notices/?") { MockResponse().setBody(NOTICES) }
        search.binding.etSearch.setText("Picnic")
        // On a screen, the search button beside the field searches; the results lie below the field.
        layOut(search.window.decorView)
        tap(search.binding.llSearch)
        TestServer.idleUntil { texts(search.binding.recyclerView).contains("Picnic on Friday") }
        layOut(search.window.decorView)
        assertTrue(spanInWindow(search.binding.etSearch).last < spanInWindow(search.binding.recyclerView.getChildAt(0)).first)

        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/centers/3/notices/?").any { it.contains("title=Picnic") })
        assertEquals(listOf("Picnic on Friday", "2026/12/14"), texts(search.binding.recyclerView.getChildAt(0)))
        // The row's title and date lie apart.
        with(search.binding.recyclerView.getChildAt(0) as ViewGroup) { assertTrue(apart(getChildAt(0), getChildAt(1))) }
        tap(search.binding.recyclerView.getChildAt(0))
        val next = shadowOf(search).nextStartedActivity
        assertEquals(NoticeReadActivity::class.java.name, next?.component?.className)
        assertEquals(101L, next!!.getLongExtra("wr_id", -1))

        // Back in the field, the keyword is a recent search: its keyword, date and remove button lie apart, and a tap on the keyword searches it again.
        tap(search.binding.etSearch)
        layOut(search.window.decorView)
        val recent = search.binding.rvRecentSearch.getChildAt(0) as ViewGroup
        assertEquals("Picnic", texts(recent).first())
        assertTrue(apart(recent.getChildAt(0), recent.getChildAt(1), recent.getChildAt(2)))
        tap(recent.getChildAt(0))
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/notices/?").count { it.contains("title=Picnic") } == 2 }
        assertEquals(2, TestServer.sent("/v1/centers/3/notices/?").count { it.contains("title=Picnic") })
    }

    @Test
    fun theTeacherAddsAFolderInTheFolderSettings() {
        TestServer.answer("/v1/centers/3/folders") { MockResponse().setBody("""[{"id":1,"title":"Trips","is_notice":false}]""") }
        TestServer.saveTeacherLogin()
        val list = openList()
        // The list's folder row lays out its folder tabs side by side: all, then the centre's folder.
        TestServer.idleUntil { texts(list.binding.layoutListFolder.recyclerViewFolders).contains("Trips") }
        assertEquals(2, list.binding.layoutListFolder.recyclerViewFolders.childCount)
        layOut(list.window.decorView)
        with(list.binding.layoutListFolder) { assertTrue(apart(recyclerViewFolders.getChildAt(0), recyclerViewFolders.getChildAt(1), layoutFolderSetting)) }
        // The settings list each folder in a row as tall as its name.
        TestServer.answer("/v1/centers/3/folders") { MockResponse().setBody("""[{"id":1,"title":"Trips","is_notice":false},{"id":2,"title":"Camps","is_notice":false}]""") }
        tap(list.binding.layoutListFolder.layoutFolderSetting)
        val folders = Robolectric.buildActivity(FolderSettingActivity::class.java, shadowOf(list).nextStartedActivity).setup().visible().get()
        TestServer.idleUntil { texts(folders.binding.recyclerViewFolder).containsAll(listOf("Trips", "Camps")) }
        assertTrue(folders.binding.recyclerViewFolder.childCount >= 2)
        // On a 1080x1920 screen the rows and the add button stand apart, and taps open the name sheet and add.
        layOut(folders.window.decorView)
        with(folders.binding) { assertTrue(apart(recyclerViewFolder.getChildAt(0), recyclerViewFolder.getChildAt(1), btnAddFolder)); tap(btnAddFolder) }
        folders.binding.edtFolderName.setText("Outings")
        idle()
        layOut(folders.window.decorView)
        with(folders.binding) { assertTrue(apart(edtFolderName, addFolderButton)); tap(addFolderButton) }
        val sheet = BottomSheetBehavior.from(folders.binding.layoutBottomSheet)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/folders {").isNotEmpty() && sheet.state == BottomSheetBehavior.STATE_COLLAPSED }

        assertEquals(listOf("/v1/centers/3/folders {\"title\":\"Outings\",\"is_hidden\":false,\"is_notice\":false}"), TestServer.sent("/v1/centers/3/folders {"))
        // The name sheet, a bottom sheet of the screen, closes once the folder is added.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, sheet.state)
    }

    /** A notice's folder choice (its more menu's folder item): on a 1080x1920 screen a tap on a folder and on confirm puts the notice in it. */
    @Test
    fun aTapOnAFolderAndOnConfirmPutsTheNoticeInIt() {
        TestServer.answer("/v1/centers/3/folders") { MockResponse().setBody("""[{"id":1,"title":"Trips","is_notice":false},{"id":2,"title":"Camps","is_notice":false}]""") }
        TestServer.saveTeacherLogin()
        val intent = Intent(RuntimeEnvironment.getApplication(), FolderSelectActivity::class.java).putExtra("wr_id", 101L)
        val select = Robolectric.buildActivity(FolderSelectActivity::class.java, intent).setup().get()
        TestServer.idleUntil { texts(select.binding.recyclerView).containsAll(listOf("Trips", "Camps")) }
        layOut(select.window.decorView)
        with(select.binding) { assertTrue(apart(recyclerView.getChildAt(0), recyclerView.getChildAt(1), btnConfirm)); tap(recyclerView.getChildAt(1)); tap(btnConfirm) }
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/notices/101/folder").isNotEmpty() }
        val sent = TestServer.sent("/v1/centers/3/notices/101/folder").single()
        assertTrue(sent, sent.endsWith("\"folders\":[2]}"))
    }

    @Test
    fun aPullOnTheListOrOnTheFolderSettingsAsksTheServerAgain() {
        TestServer.answer("/v1/centers/3/notices/?") { MockResponse().setBody(NOTICES) }
        TestServer.saveTeacherLogin()
        val list = openList()
        TestServer.idleUntil { texts(list.binding.listView).contains("Bring a raincoat") }
        pullDown(list.binding.SwipeRefresh)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/notices/?").size == 2 }
        assertEquals(2, TestServer.sent("/v1/centers/3/notices/?").size)

        // The pull comes once the settings show their first load (a pull during a load is no new request).
        TestServer.answer("/v1/centers/3/folders") { MockResponse().setBody("""[{"id":1,"title":"Trips","is_notice":false}]""") }
        val folders = Robolectric.buildActivity(FolderSettingActivity::class.java).setup().visible().get()
        TestServer.idleUntil { texts(folders.binding.recyclerViewFolder).contains("Trips") && !folders.binding.SwipeRefresh.isRefreshing }
        val asked = TestServer.sent("/v1/centers/3/folders").size
        pullDown(folders.binding.SwipeRefresh)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/folders").size == asked + 1 }
        assertEquals(asked + 1, TestServer.sent("/v1/centers/3/folders").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        private val HH_MM = DateTimeFormatter.ofPattern("HH:mm")
        private val H_MM = DateTimeFormatter.ofPattern("H:mm")
        const val NO_NOTICES = """{"count":0,"next":null,"previous":null,"results":[]}"""
        const val PINS = """[
            {"id":201,"title":"Fees are due Monday","read_by_me":false,"to_class":5,"class_name":"Sunflower","num_comments":0},
            {"id":202,"title":"New gate code","read_by_me":true,"num_comments":3}]"""
        const val NOTICES = """{"count":2,"next":null,"previous":null,"results":[
            {"id":101,"title":"Picnic on Friday","content":"We go to the park.","author_name":"Teacher Kim","created":"2026-12-14T09:00:00+09:00"},
            {"id":102,"title":"Bring a raincoat","content":"Rain is expected.","author_name":"Teacher Kim","created":"2026-12-13T09:00:00+09:00"}]}"""
    }
}
