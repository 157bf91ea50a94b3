package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.spanInWindow
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.box
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.views
import android.view.ViewGroup
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.tapMenuItem
import com.dradalia.talsaro.layOut
import android.app.Dialog
import app.di.AppComponent
import dagger.hilt.android.EntryPointAccessors
import android.content.ClipboardManager
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.dradalia.talsaro.docToView.DocumentConvertViewActivity
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.folder.select.FolderSelectActivity
import com.dradalia.talsaro.presentation.CommentModifyActivity
import com.dradalia.talsaro.pin.notice.PinNoticeSettingActivity
import com.dradalia.talsaro.widget.comment.CommentWriteLayout
import com.dradalia.talsaro.widget.recyclerview.SurveyItemViewHolder
import com.dradalia.talsaro.widget.comment.emoticon.EmoticonBottomSheet
import app.databinding.EmoticonIconItemBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dradalia.talsaro.presentation.DeliveredListActivity
import com.dradalia.talsaro.presentation.notice.participation.ParticipationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.fakes.RoboMenuItem
import com.dradalia.talsaro.upload.UploadService
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A parent reads a notice on NoticeReadActivity, opened as the notice list opens it. */
@RunWith(RobolectricTestRunner::class)
class NoticeReadTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /**
     * The intent NoticeListActivity.showNoticeDetail puts together for the parent's tap on notice [wrId]
     * of the list's first page (101, 102), [next] being the list's next page.
     */
    private fun openNotice(wrId: Long = 101L, next: String? = null): NoticeReadActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeReadActivity::class.java)
            .putExtra("wr_id", wrId)
            .putExtra("isDirectComment", false)
            .putExtra("contentIdList", longArrayOf(101L, 102L))
            .putExtra("next", next)
            .putExtra("child_id", 11L)
            .putExtra("class_id", 5L)
            .putExtra("folder_id", -1L)
        return Robolectric.buildActivity(NoticeReadActivity::class.java, intent).setup().get()
    }

    @Test
    fun theCommentBarsEmoticonSheetIsHiddenUntilTheParentOpensIt() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE) }
        val activity = openNotice()
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Picnic on Friday") }

        // With no emoticon picked the comment bar hides the sheet; its tabs and pack grid can lay out their items.
        val sheets = views(activity.window.decorView).filterIsInstance<EmoticonBottomSheet>()
        assertTrue(sheets.isNotEmpty())
        for (sheet in sheets) {
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet.layoutBottomSheet).state)
            assertTrue(sheet.binding.rvEmoticonPack.layoutManager is GridLayoutManager && sheet.binding.rvEmoticonList.layoutManager != null)
        }
    }

    @Test
    fun aTapAtTheNoticesTopLeftReachesTheNoticeAndTheEmoticonSheetOpensAtTheBottomOverTheCommentBarShowingItsPack() {
        // A parent in Korea, whose comment bar offers the emoticons; the first pack is still to be got.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.ME_INFO.replace("\"type\":\"parent\"}", "\"type\":\"parent\",\"country_code\":\"kr\"}")) }
        TestServer.startLoggedIn()
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE.replace("\"num_comments\":0", "\"num_comments\":0,\"is_comment_on\":true")) }
        TestServer.answer("/v1/emoticons") { MockResponse().setBody("""[{"id":1,"product_id":4,"title":"Happy Bear","can_get_free":true,"has_emoticon":false},
            {"id":2,"product_id":5,"title":"Sleepy Cat","can_get_free":true,"has_emoticon":false,"emoticon_version":"2"}]""") }
        val activity = openNotice()
        val sheet = views(activity.window.decorView).filterIsInstance<EmoticonBottomSheet>().first { it.isShown }
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Picnic on Friday") && sheet.emoticonList.isNotEmpty() && activity.findViewById<View>(ViewIds.layoutTipPageView) != null }
        activity.findViewById<View>(ViewIds.button_tip_ok).performClick()

        // A finger on the notice's top left goes to the notice's list.
        val content = views(activity.window.decorView).single { it.id == ViewIds.rv_content && it.isShown } as RecyclerView
        var reached = false
        content.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean { reached = true; return false }
        })
        val down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, box(content).left + 5f, box(content).top + 5f, 0)
        activity.window.decorView.dispatchTouchEvent(down)
        assertTrue(reached)

        // On a 1080x1920 screen the notice fills the page above the comment bar, which lies at the page's bottom.
        val bar = views(activity.window.decorView).filterIsInstance<CommentWriteLayout>().single { it.isShown }
        val page = content.parent as View
        layOut(activity.window.decorView)
        assertEquals(listOf(box(page).top, box(bar).top), listOf(box(content).top, box(content).bottom))
        assertEquals(box(page).bottom, box(bar).bottom)

        // The comment bar's emoticon button, field and write button stand side by side; a tap on the emoticon button opens the sheet, which shows the pack to get.
        with(bar.binding) { assertTrue(apart(ivCommentEmoticon, etComment, ivCommentWrite1)); tap(ivCommentEmoticon) }
        TestServer.idleUntil { BottomSheetBehavior.from(sheet.layoutBottomSheet).state == BottomSheetBehavior.STATE_COLLAPSED }
        // It opens at the page's bottom over the bar's emoticon area, below the bar's input.
        layOut(activity.window.decorView)
        val input = bar.binding.etComment
        assertEquals(listOf(box(bar.binding.emoticonArea).top, box(page).bottom), listOf(box(sheet.layoutBottomSheet).top, box(bar).bottom))
        assertTrue("${box(input).top} ${box(sheet.layoutBottomSheet).top}", box(input).bottom <= box(sheet.layoutBottomSheet).top)
        val title = sheet.binding.tvDetailTitle
        val top = box(title).top
        val sheetTop = box(sheet.layoutBottomSheet).top
        assertTrue(shownTexts(sheet).toString(), title.isShown && title.text == "Happy Bear")
        assertTrue("$sheetTop $top", top in sheetTop until minOf(sheetTop + sheet.layoutBottomSheet.height, activity.window.decorView.height))

        // Its tabs hold each pack's icon, the new pack's badge beside its icon; a tap on the second tab shows that pack.
        val (first, second) = (0..1).map { EmoticonIconItemBinding.bind(sheet.binding.rvEmoticonList.getChildAt(it)) }
        assertTrue(apart(first.ivEmoticonIcon, second.ivEmoticonIcon, second.viewNewBadge))
        tap(second.ivEmoticonIcon)
        TestServer.idleUntil { title.text == "Sleepy Cat" }
    }

    @Test
    fun aParentReadsTheNoticeAndTheServerLearnsItWasRead() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE) }
        val activity = openNotice()
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Picnic on Friday") && TestServer.sent("/v1/notices/101/read/").isNotEmpty() }

        val shown = shownTexts(activity.window.decorView)
        assertTrue(shown.toString() + TestServer.sent(), shown.containsAll(listOf("Picnic on Friday", "We go to the park.")))
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/notices/101/read/").isNotEmpty())
    }

    @Test
    fun aDocumentStillBeingConvertedOpensInTheViewerWhichSaysSo() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE.replace("\"num_comments\":0", "\"num_comments\":0,\"attached_files\":[$PDF]")) }
        TestServer.answer("/v1/notices/files/71/images/") { MockResponse().setBody("""{"status":"converting","converted_image":[]}""") }
        val activity = openNotice()
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("menu.pdf") && activity.findViewById<View>(ViewIds.layoutTipPageView) != null }
        generateSequence { shadowOf(activity).nextStartedActivity }.count()

        // On a 1080x1920 screen the files' title stands above their list, which spans the row.
        layOut(activity.window.decorView)
        val files = views(activity.window.decorView).filterIsInstance<RecyclerView>().last { shownTexts(it).contains("menu.pdf") }
        val row = files.parent as ViewGroup
        assertTrue(spanInWindow(row.getChildAt(0)).last < spanInWindow(files).first && files.width == row.width)
        // The parent closes the first read's tips page, which lies over the page, and taps the attached document, which the server is still converting.
        activity.findViewById<View>(ViewIds.button_tip_ok).performClick()
        tap(views(activity.window.decorView).first { it is TextView && it.text.toString() == "menu.pdf" })
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DocumentConvertViewActivity::class.java.name, next?.component?.className)
        val viewer = Robolectric.buildActivity(DocumentConvertViewActivity::class.java, next).setup().get()
        TestServer.idleUntil { viewer.binding.layoutConvertingGuide.isShown }
    }

    @Test
    fun swipingOnFromTheListsLastNoticeLoadsTheCentresNextPage() {
        TestServer.answer("/v1/notices/102/") { MockResponse().setBody(NOTICE.replace("101", "102").replace("Picnic on Friday", "Lunch menu")) }
        TestServer.answer("/v1/notices/103/") { MockResponse().setBody(NOTICE.replace("101", "103").replace("Picnic on Friday", "Sports day")) }
        TestServer.answer("/v1/centers/3/notices/") { MockResponse().setBody(NEXT_PAGE) }
        val activity = openNotice(102L, "2")
        // The read ends by turning the swipe back on; before it, it sets the pager back on the notice 100 ms after it shows.
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Lunch menu") && activity.viewPager.isUserInputEnabled }
        idle()
        // The parent swipes to the next notice, which is on the list's next page.
        activity.viewPager.currentItem = 2
        TestServer.idleUntil { TestServer.sent("/v1/notices/103/read/").isNotEmpty() }

        // The next page is asked of the parent's centre (the role's: the list passes none), and the
        // notice it lists is read.
        val pages = TestServer.sent("/v1/centers/").filter { it.contains("/notices/") }
        assertTrue(pages.toString(), pages.isNotEmpty() && pages.all { it.startsWith("/v1/centers/3/notices/?") && it.contains("page=2") })
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/notices/103/read/").isNotEmpty())
    }

    /** Notice 101 opened by the class's teacher, and its more menu, which the notice's more button opens. */
    private fun openTheTeachersMoreMenu(): Pair<NoticeReadActivity, Dialog> {
        TestServer.saveTeacherLogin()
        // The class's staff see how many parents have read it.
        val notice = NOTICE.replace("\"num_comments\"", "\"read_by_parent\":{\"total_count\":1,\"read_count\":0,\"read_not_yet\":1},\"num_comments\"")
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(notice) }
        val activity = openNotice()
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Picnic on Friday") }
        // The screens the logins' splashes opened are not this test's.
        while (shadowOf(activity).nextStartedActivity != null) continue
        val lists = views(activity.window.decorView).filterIsInstance<RecyclerView>()
        val content = lists.flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            .filterIsInstance<NoticeContentViewHolder>().single()
        content.binding.ivMore.performClick()
        idle()
        return activity to ShadowDialog.getLatestDialog()
    }

    /** The read list as the teacher's more menu opens it, once its [rows] unread parents are listed. */
    private fun openTheReadList(rows: Int = 1): DeliveredListActivity {
        TestServer.answer("/v1/notices/101/parents/") { MockResponse().setBody(UNREAD_PARENTS) }
        val (notice, menu) = openTheTeachersMoreMenu()
        menu.findViewById<View>(ViewIds.tvSendAlarm).performClick()
        // The screen opens the list on the view model's event.
        idle()
        val next = shadowOf(notice).nextStartedActivity
        assertEquals(DeliveredListActivity::class.java.name, next?.component?.className)

        val delivered = Robolectric.buildActivity(DeliveredListActivity::class.java, next).setup().get()
        TestServer.idleUntil { delivered.binding.listView.childCount == rows && !delivered.isProgressShowing() }
        return delivered
    }

    @Test
    fun theTeacherRemindsAParentWhoHasNotReadTheNotice() {
        val delivered = openTheReadList()
        val row = delivered.binding.listView.getChildAt(0)
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("Mina", "Sunflower")) && texts(row).any { "Mina Mom" in it })
        // The count above the list: one of the one parent has not read it.
        assertTrue(delivered.binding.lblDeliveredCount.text.toString(), delivered.binding.lblDeliveredCount.text.endsWith(" 1"))
        // On a 1080x1920 screen the count, the list and the tip bar about the count below it lie apart.
        layOut(delivered.window.decorView)
        assertTrue(apart(delivered.binding.lblDeliveredCount, delivered.binding.listView, delivered.binding.layoutWarning))
        row.performClick()
        TestServer.idleUntil { TestServer.sent("/v1/notices/101/push/").isNotEmpty() }
        assertEquals(listOf("/v1/notices/101/push/ {\"user\":9}"), TestServer.sent("/v1/notices/101/push/"))
    }

    /** The remind-all button above the list sends the reminder to every parent who has not read it. */
    @Test
    fun theTeacherRemindsEveryUnreadParentAtOnce() {
        val delivered = openTheReadList()
        layOut(delivered.window.decorView)
        tap(delivered.binding.btnAlarmAll)
        TestServer.idleUntil { TestServer.sent("/v1/notices/101/push/").isNotEmpty() }
        assertEquals(listOf("/v1/notices/101/push/ {\"user\":-1}"), TestServer.sent("/v1/notices/101/push/"))
    }

    /** Unread parents over two pages: the list asks for the second page and shows the parents of both. */
    @Test
    fun theReadListShowsTheUnreadParentsOfEveryPage() {
        TestServer.answer("/v1/notices/101/parents/?page=1&") { MockResponse().setBody(UNREAD_PARENTS.replace("\"next\":null", "\"next\":2")) }
        TestServer.answer("/v1/notices/101/parents/?page=2&") { MockResponse().setBody(UNREAD_PARENTS_PAGE_2) }
        val delivered = openTheReadList(rows = 2)
        val shown = texts(delivered.binding.listView)
        assertTrue(shown.toString(), shown.any { "Mina Mom" in it } && shown.any { "Joon Dad" in it })
        assertEquals(1, TestServer.sent("/v1/notices/101/parents/?page=2&").size)
    }

    /** The survey notice's answered count opens the list of who answered, on the participants' tab. */
    @Test
    fun theTeacherTapsTheSurveysAnsweredCountAndSeesWhoAnswered() {
        TestServer.saveTeacherLogin()
        val survey = "\"survey\":{\"id\":5,\"title\":\"Picnic?\",\"result_open_type\":\"all\",\"survey_items\":[{\"id\":6,\"title\":\"Do you join?\",\"items\":[]}]},"
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE.replace("\"num_comments\"", survey + "\"num_comments\"")) }
        val activity = openNotice()
        fun count() = views(activity.window.decorView).filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            .filterIsInstance<NoticeContentViewHolder>().singleOrNull()?.binding?.tvCompletedCount
        TestServer.idleUntil { count()?.isShown == true }
        while (shadowOf(activity).nextStartedActivity != null) continue
        count()!!.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ParticipationActivity::class.java.name, next?.component?.className)
        assertEquals(101L, next!!.getLongExtra("wr_id", 0L))
    }

    /** A survey notice whose survey holds no questions still opens, with its survey row. */
    @Test
    fun aParentOpensASurveyNoticeWhoseSurveyHoldsNoQuestions() {
        val survey = "\"survey\":{\"id\":5,\"title\":\"Picnic?\",\"result_open_type\":\"all\",\"survey_items\":[]},"
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE.replace("\"num_comments\"", survey + "\"num_comments\"")) }
        val activity = openNotice()
        fun surveyRow() = views(activity.window.decorView).filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            .filterIsInstance<SurveyItemViewHolder>().singleOrNull()
        TestServer.idleUntil { surveyRow() != null }
        assertEquals("We go to the park.", content(activity)?.tvContent?.text?.toString())
        assertEquals(0, surveyRow()!!.pollItemAdapter.itemCount)
    }

    /** The notice's own text, in the page's content row, once the page shows it. */
    private fun content(activity: NoticeReadActivity) = views(activity.window.decorView).filterIsInstance<RecyclerView>()
        .flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }.filterIsInstance<NoticeContentViewHolder>().singleOrNull()?.binding

    /** A long press on the notice's text offers to copy it; copy puts the text on the clipboard. */
    @Test
    fun aParentCopiesTheNoticesTextWithALongPress() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE) }
        val activity = openNotice()
        TestServer.idleUntil { content(activity)?.tvContent?.text?.toString() == "We go to the park." }
        content(activity)!!.tvContent.performLongClick()
        idle()
        val options = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().single { it.isShowing && it.listView != null }
        shadowOf(options.listView).performItemClick(0)
        idle()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)
        assertEquals("We go to the park.", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun theTeacherPutsTheNoticeInAFolder() {
        TestServer.answer("/v1/centers/3/folders") { MockResponse().setBody("""[{"id":1,"title":"Trips","is_notice":false},{"id":2,"title":"Camps","is_notice":false}]""") }
        val (notice, menu) = openTheTeachersMoreMenu()
        menu.findViewById<View>(ViewIds.tvSelectFolder).performClick()
        val next = shadowOf(notice).nextStartedActivity
        assertEquals(FolderSelectActivity::class.java.name, next?.component?.className)

        val folders = Robolectric.buildActivity(FolderSelectActivity::class.java, next).setup().get()
        // Each folder's row is as tall as its name, so both folders show.
        TestServer.idleUntil { shownTexts(folders.binding.recyclerView).containsAll(listOf("Trips", "Camps")) }
        assertTrue(folders.binding.recyclerView.childCount >= 2)
        folders.binding.recyclerView.getChildAt(0).performClick()
        idle()
        folders.binding.btnConfirm.performClick()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/notices/101/folder").isNotEmpty() }
        val sent = TestServer.sent("/v1/centers/3/notices/101/folder").single()
        assertTrue(sent, sent.contains("\"folders\":[1]"))
    }

    /**
     * The edit opens the write screen on the notice; its save sends the notice's update (PATCH v1/notices/101/) through
     * UploadService and ends the write screen, whose result makes the notice show the server's new text.
     */
    @Test
    fun theTeacherWhoWroteTheNoticeEditsItAndTheNoticeShowsTheServersNewText() {
        TestServer.saveTeacherLogin()
        val mine = NOTICE.replace("\"id\":9,\"name\":\"Teacher Kim\"", "\"id\":8,\"name\":\"Teacher Eight\"")
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(mine) }
        val activity = openNotice()
        TestServer.idleUntil { activity.binding.includedToolbar.toolbar.menu.findItem(ViewIds.menu_edit)?.isVisible == true }
        tapMenuItem(activity.window.decorView, ViewIds.menu_edit)
        idle()
        val edit = shadowOf(activity).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(NoticeWriteActivity::class.java, edit).setup().get()
        assertEquals("Picnic on Friday" to "We go to the park.", editor.binding.edtSubject.text.toString() to editor.binding.edtContent.text.toString())
        editor.binding.edtContent.setText("We go to the zoo.")
        editor.onOptionsItemSelected(RoboMenuItem(ViewIds.menu_confirm))
        TestServer.idleUntil { shadowOf(editor).peekNextStartedService() != null }
        Robolectric.buildService(UploadService::class.java, shadowOf(editor).nextStartedService).create().startCommand(0, 1)
        // The read screen's GETs of the notice carry no body; the update carries the new text.
        TestServer.idleUntil { TestServer.sent("/v1/notices/101/ ").any { "We go to the zoo." in it } && TestServer.uploadsEnded() }
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/notices/101/ ").any { "We go to the zoo." in it })
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(mine.replace("We go to the park.", "We go to the zoo.")) }
        assertTrue(editor.isFinishing)
        shadowOf(activity).receiveResult(edit, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        TestServer.idleUntil { shownTexts(activity.window.decorView).any { it.contains("We go to the zoo.") } }
        assertTrue(shownTexts(activity.window.decorView).toString(), shownTexts(activity.window.decorView).any { it.contains("We go to the zoo.") })
    }

    /** The teacher's more menu's pin item: the notice is read again; then the pin settings open. */
    private fun openThePinSettings(): PinNoticeSettingActivity {
        val (notice, menu) = openTheTeachersMoreMenu()
        menu.findViewById<View>(ViewIds.tvSettingPinNotice).performClick()
        TestServer.idleUntil { shadowOf(notice).peekNextStartedActivity() != null }
        val next = shadowOf(notice).nextStartedActivity
        assertEquals(PinNoticeSettingActivity::class.java.name, next?.component?.className)
        return Robolectric.buildActivity(PinNoticeSettingActivity::class.java, next).setup().visible().get()
    }

    @Test
    fun theTeacherPinsTheNoticeToTheTop() {
        TestServer.answer("/v1/centers/3/notices/101/pin") { MockResponse().setBody("{}") }
        val pin = openThePinSettings()
        // On a screen, a tap on the first switch pins the notice and shows the second, which sets an end time, below it.
        layOut(pin.window.decorView)
        val (pinSwitch, endSwitch) = views(pin.window.decorView).filterIsInstance<SwitchCompat>()
        tap(pinSwitch)
        assertTrue(pinSwitch.isChecked)
        layOut(pin.window.decorView)
        assertTrue(endSwitch.isShown && spanInWindow(pinSwitch).last < spanInWindow(endSwitch).first)
        shadowOf(pin).clickMenuItem(ViewIds.menu_confirm)
        TestServer.idleUntil { pin.isFinishing }
        assertEquals(listOf("/v1/centers/3/notices/101/pin {}"), TestServer.sent("/v1/centers/3/notices/101/pin"))
    }

    /** With the pins used up (the server answers full), the guide shows the class's pin count and the phone number to call. */
    @Test
    fun aPinOverTheLimitShowsTheClassCountAndThePhone() {
        TestServer.answer("/v1/centers/3/notices/101/pin") { MockResponse().setResponseCode(403).setBody("""{"err_code":"full"}""") }
        val pin = openThePinSettings()
        tap(views(pin.window.decorView).filterIsInstance<SwitchCompat>().first())
        shadowOf(pin).clickMenuItem(ViewIds.menu_confirm)
        fun guide() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(ViewIds.class_pin_notice) != null }
        TestServer.idleUntil { guide() != null }
        val (count, phone) = listOf(ViewIds.class_pin_notice, ViewIds.lblNoticeMaxOut3).map { guide()!!.findViewById<TextView>(it).text.toString() }
        assertTrue(count, count.endsWith(" " + pin.intent.getIntExtra("class_pin_notice_count", 0)))
        assertTrue(phone, phone.endsWith(" " + pin.contactUseCase.talsaroTelInfo))
    }

    @Test
    fun theFirstReadShowsTheTipsPageAndOnceItIsClosedTheTeacherSeesTheMoreButtonsTooltip() {
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE) }
        val first = openNotice()
        val tooltipText = first.getString(StringResourceIds.pin_notice_tool_tip_msg)
        fun tooltipShown() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
            ?.let { it.isShowing && texts(it.contentView) == listOf(tooltipText) } == true
        TestServer.idleUntil { first.findViewById<View>(ViewIds.layoutTipPageView) != null }
        idle()
        // While the tips have not been closed, the more button gets no tooltip.
        assertFalse(tooltipShown())
        first.findViewById<View>(ViewIds.button_tip_ok).performClick()
        assertNull(first.findViewById<View>(ViewIds.layoutTipPageView))

        // The next read shows no tips page, and the more button's tooltip.
        val next = openNotice()
        TestServer.idleUntil { tooltipShown() }
        assertTrue(tooltipShown())
        assertNull(next.findViewById<View>(ViewIds.layoutTipPageView))
    }

    @Test
    fun aParentEditsTheirComment() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE.replace("\"num_comments\":0", "\"num_comments\":1")) }
        TestServer.answer("/v1/notices/101/comments/") { MockResponse().setBody("""{"count":1,"next":null,"previous":null,"results":[$COMMENT]}""") }
        TestServer.answer("/v1/notices/101/comments/55/") { MockResponse().setBody(COMMENT.replace("See you there", "See you at ten")) }
        val notice = openNotice()
        // The comment is below the notice: the parent scrolls the page (not the pager) down to it.
        TestServer.idleUntil {
            views(notice.window.decorView).filterIsInstance<RecyclerView>().filter { it.parent !is ViewPager2 }
                .forEach { list -> list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1) } }
            shownTexts(notice.window.decorView).contains("See you there")
        }
        while (shadowOf(notice).nextStartedActivity != null) continue
        // The comment's more button, then modify in its options.
        views(notice.window.decorView).single { it.id == ViewIds.iv_etc }.performClick()
        idle()
        val options = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(options.listView).performItemClick(1)
        idle()
        val edit = shadowOf(notice).nextStartedActivity
        val modify = Robolectric.buildActivity(CommentModifyActivity::class.java, edit).setup().visible().get()
        assertEquals("See you there", modify.binding.edtMultiline.text.toString())
        modify.binding.edtMultiline.setText("See you at ten")
        shadowOf(modify).clickMenuItem(ViewIds.menu_finish)
        TestServer.idleUntil { modify.isFinishing }
        assertEquals(302, shadowOf(modify).resultCode)

        // The read screen sends the edit and shows the server's copy.
        shadowOf(notice).receiveResult(edit, shadowOf(modify).resultCode, shadowOf(modify).resultIntent)
        TestServer.idleUntil { shownTexts(notice.window.decorView).contains("See you at ten") }
        val sent = TestServer.sent("/v1/notices/101/comments/55/").single()
        assertTrue(sent, sent.contains("\"content\":\"See you at ten\""))
    }

    @Test
    fun aParentWritesACommentWhichIsSentAndShowsInTheList() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE.replace("\"num_comments\":0", "\"num_comments\":0,\"is_comment_on\":true")) }
        TestServer.answer("/v1/notices/101/comments/") { MockResponse().setBody(if (TestServer.sent("/v1_1/notices/101/comments/ {").isEmpty()) TestServer.EMPTY_PAGE else """{"count":1,"next":null,"previous":null,"results":[$COMMENT]}""") }
        val notice = openNotice()
        TestServer.idleUntil { shownTexts(notice.window.decorView).contains("Picnic on Friday") && notice.findViewById<View>(ViewIds.layoutTipPageView) != null }
        notice.findViewById<View>(ViewIds.button_tip_ok).performClick()
        layOut(notice.window.decorView)
        val bar = views(notice.window.decorView).filterIsInstance<CommentWriteLayout>().single { it.isShown }
        // The parent taps the field and the write button, which sends no blank comment; then types and taps it again.
        tap(bar.binding.etComment)
        for (text in listOf("  ", "See you there")) {
            bar.binding.etComment.setText(text)
            layOut(notice.window.decorView)
            tap(bar.binding.ivCommentWrite1)
        }
        TestServer.idleUntil { TestServer.sent("/v1_1/notices/101/comments/ {").isNotEmpty() }
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1_1/notices/101/comments/ {").single().let { it.contains("\"content\":\"See you there\"") && Regex("\"author_name\":\"[^\"]*Mina[^\"]*Seven").containsMatchIn(it) })
        TestServer.idleUntil { shownTexts(notice.window.decorView).contains("See you there") && bar.binding.etComment.text.isNullOrEmpty() }
        assertTrue(shownTexts(notice.window.decorView).toString(), shownTexts(notice.window.decorView).contains("See you there") && bar.binding.etComment.text.isNullOrEmpty())
    }

    @Test
    fun theNoticesCommentsShowOneBelowTheOther() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE.replace("\"num_comments\":0", "\"num_comments\":2")) }
        val second = COMMENT.replace("55", "56").replace("See you there", "Me too").replace("\"content\"", "\"attached_files\":[$PDF],\"content\"")
        TestServer.answer("/v1/notices/101/comments/") { MockResponse().setBody("""{"count":2,"next":null,"previous":null,"results":[$COMMENT,$second]}""") }
        val notice = openNotice()
        TestServer.idleUntil { layOut(notice.window.decorView); shownTexts(notice.window.decorView).containsAll(listOf("See you there", "Me too")) }
        assertTrue(shownTexts(notice.window.decorView).toString(), shownTexts(notice.window.decorView).containsAll(listOf("See you there", "Me too")))
        // Each comment shows its writer above its text.
        val first = views(notice.window.decorView).single { it !is ViewGroup && shownTexts(it) == listOf("See you there") }
        val writer = (first.parent as View).findViewById<View>(ViewIds.tv_comment_writer)
        assertTrue("${spanInWindow(writer)} ${spanInWindow(first)}", spanInWindow(writer).last < spanInWindow(first).first)
        // The second comment's document shows its name between its icon and its action.
        val name = views(notice.window.decorView).single { it.id == ViewIds.tv_comment_document_contents && it.isShown }
        assertTrue(apart((name.parent as View).findViewById(ViewIds.cv_comment_document_icon), name, (name.parent as View).findViewById(ViewIds.iv_comment_document_action)))
    }

    @Test
    fun aTapOnTheArrowOfACommentsDocumentOpensItAndKeepsItInTheComment() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE.replace("\"num_comments\":0", "\"num_comments\":1")) }
        val withFile = COMMENT.replace("\"content\"", "\"attached_files\":[$PDF],\"content\"")
        TestServer.answer("/v1/notices/101/comments/") { MockResponse().setBody("""{"count":1,"next":null,"previous":null,"results":[$withFile]}""") }
        val notice = openNotice()
        TestServer.idleUntil { layOut(notice.window.decorView); shownTexts(notice.window.decorView).contains("menu.pdf") }
        generateSequence { shadowOf(notice).nextStartedActivity }.count()
        // A comment in the list shows an arrow beside its document (no delete button); a tap on it opens the document.
        val name = views(notice.window.decorView).single { it.id == ViewIds.tv_comment_document_contents && it.isShown }
        (name.parent as View).findViewById<View>(ViewIds.iv_comment_document_action).performClick()
        idle()
        layOut(notice.window.decorView)

        assertEquals(DocumentConvertViewActivity::class.java.name, shadowOf(notice).nextStartedActivity?.component?.className)
        assertTrue(shownTexts(notice.window.decorView).toString(), shownTexts(notice.window.decorView).contains("menu.pdf"))
    }

    @Test
    fun aCommentsTwoPhotosShowSideBySide() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE.replace("\"num_comments\":0", "\"num_comments\":1")) }
        val photos = COMMENT.replace("\"content\"", "\"attached_images\":[{\"id\":1,\"access_key\":\"k1\"},{\"id\":2,\"access_key\":\"k2\"}],\"content\"")
        TestServer.answer("/v1/notices/101/comments/") { MockResponse().setBody("""{"count":1,"next":null,"previous":null,"results":[$photos]}""") }
        val notice = openNotice()
        TestServer.idleUntil { layOut(notice.window.decorView); shownTexts(notice.window.decorView).contains("See you there") }
        val thumbs = views(notice.window.decorView).filter { it.id == ViewIds.cv_thumb && it.isShown }
        assertTrue(thumbs.map(::box).toString(), thumbs.size == 2 && apart(*thumbs.toTypedArray()) && thumbs.all { box(it).right <= 1080 })
    }

    @Test
    fun aCommentsVideoPhotoAndDocumentShowSideBySideInTheModifyBar() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CommentModifyActivity::class.java).putExtra(CommentModifyActivity.INTENT_PARAM_ID, 55L)
            .putExtra(CommentModifyActivity.INTENT_PARAM_CONTENT, "See you there").putExtra(CommentModifyActivity.INTENT_PARAM_PHOTO_FUNCTION, true).putExtra(CommentModifyActivity.INTENT_PARAM_FILE_FUNCTION, true)
            .putExtra(CommentModifyActivity.INTENT_PARAM_VIDEO_FUNCTION, true).putExtra(CommentModifyActivity.INTENT_PARAM_VIDEOINFO, """{"id":3,"access_key":"k3"}""")
            .putExtra(CommentModifyActivity.INTENT_PARAM_IMAGEINFOS, """[{"id":1,"access_key":"k1"}]""").putExtra(CommentModifyActivity.INTENT_PARAM_FILEINFOS, "[$PDF]")
        val modify = Robolectric.buildActivity(CommentModifyActivity::class.java, intent).setup().visible().get()
        idle()
        layOut(modify.window.decorView)
        // The document shows whole after them: its icon, its name and its delete button.
        val shown = listOf(ViewIds.cv_thumb, ViewIds.cv_comment_document_icon, ViewIds.tv_comment_document_contents, ViewIds.iv_comment_document_action)
            .map { id -> views(modify.window.decorView).filter { it.id == id && it.isShown } }
        assertTrue(shown.flatten().map(::box).toString(), shown.map { it.size } == listOf(2, 1, 1, 1) && apart(*shown.flatten().toTypedArray()) && shown.flatten().all { box(it).right <= 1080 })
    }

    @Test
    fun aPullOnTheNoticeAsksTheServerForItAgain() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE) }
        val activity = openNotice()
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Picnic on Friday") && activity.swipeRefreshLayout.value.isEnabled && activity.findViewById<View>(ViewIds.layoutTipPageView) != null }
        val asked = TestServer.sent("/v1/notices/101/ ").size
        // The first read's tips page lies over the page until the parent closes it.
        activity.findViewById<View>(ViewIds.button_tip_ok).performClick()
        pullDown(activity.swipeRefreshLayout.value)
        TestServer.idleUntil { TestServer.sent("/v1/notices/101/ ").size > asked }

        assertEquals(TestServer.sent().toString(), asked + 1, TestServer.sent("/v1/notices/101/ ").size)
    }

    @Test
    fun withTranslationOnTheParentsTapOnTranslateSendsTheNoticeToTheTranslatorAndShowsItsTranslation() {
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getAppPreference().setTranslateOn(true)
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE) }
        TestServer.answer("/v1/translate/") { MockResponse().setBody("""{"data":{"translations":[{"translatedText":"Nous allons au parc.","detectedSourceLanguage":"en"}]}}""") }
        val activity = openNotice()
        // The notice's content row offers the translation once its binding has taken the saved switch.
        val offered = { views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown && it.text == activity.getString(StringResourceIds.view_translate) } }
        TestServer.idleUntil { offered().isNotEmpty() }

        offered().single().performClick()
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Nous allons au parc.") }

        // The notice's text went to the translator, and its translation shows in place of the offer.
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/translate/").single().contains("We go to the park."))
        assertTrue(shownTexts(activity.window.decorView).toString(), shownTexts(activity.window.decorView).contains("Nous allons au parc.") && offered().isEmpty())
    }

    @Test
    fun aNoticeTooLongForTheTranslatorIsToldSoAndStaysOnOffer() {
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getAppPreference().setTranslateOn(true)
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NOTICE) }
        TestServer.answer("/v1/translate/") { MockResponse().setResponseCode(413).setBody("{}") }
        val activity = openNotice()
        val offered = { views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown && it.text == activity.getString(StringResourceIds.view_translate) } }
        TestServer.idleUntil { offered().isNotEmpty() }

        offered().single().performClick()
        val tooLarge = activity.getString(StringResourceIds.fail_translate_char_too_large)
        TestServer.idleUntil { toastTexts().contains(tooLarge) }

        assertTrue(toastTexts().toString(), toastTexts().contains(tooLarge) && offered().size == 1)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val NOTICE = """{"id":101,"title":"Picnic on Friday","content":"We go to the park.","author_name":"Teacher Kim",
            "author":{"id":9,"name":"Teacher Kim","type":"teacher"},"cls":5,"center":3,"read_by_me":false,"num_comments":0,
            "created":"2026-12-14T09:00:00+09:00"}"""
        /** A parent of the class who has not read notice 101 (v1/notices/101/parents/). */
        const val UNREAD_PARENTS = """{"count":1,"next":null,"previous":null,"results":[{"user":{"id":9,"name":"Mina Mom","type":"parent"},
            "enrollments":[{"id":21,"child":11,"child_name":"Mina","class_name":"Sunflower","belong_to_class":5}]}]}"""
        /** The second page of notice 101's unread parents. */
        const val UNREAD_PARENTS_PAGE_2 = """{"count":2,"next":null,"previous":1,"results":[{"user":{"id":10,"name":"Joon Dad","type":"parent"},
            "enrollments":[{"id":22,"child":12,"child_name":"Joon","class_name":"Sunflower","belong_to_class":5}]}]}"""
        /** The parent's own comment on notice 101. */
        const val COMMENT = """{"id":55,"author":{"id":7,"name":"Parent Seven","type":"parent"},"author_name":"Seven",
            "content":"See you there","created":"2026-12-14T10:00:00+09:00"}"""
        /** A document attached to the notice, still being converted for the viewer. */
        const val PDF = """{"id":71,"original_file_name":"menu.pdf","original":"http://localhost/files/menu.pdf","access_key":"k71","status":"converting"}"""
        const val NEXT_PAGE = """{"count":3,"next":null,"previous":"1","results":[{"id":103,"title":"Sports day"}]}"""
    }
}
