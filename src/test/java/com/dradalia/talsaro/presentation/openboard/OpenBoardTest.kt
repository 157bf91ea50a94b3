package com.dradalia.talsaro.presentation.openboard

import com.dradalia.talsaro.assertContentFillsThePageAboveTheCommentBar
import com.dradalia.talsaro.scrollsUpTo
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.started
import com.dradalia.talsaro.views
import com.dradalia.talsaro.spanInWindow
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.tapMenuItem
import androidx.appcompat.widget.Toolbar
import com.dradalia.talsaro.apart
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.presentation.EditablePreviewActivity
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.openDraftArchive
import android.content.Intent
import android.view.View
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.popup.SelectItemDialog
import com.dradalia.talsaro.upload.UploadFailedListDialog
import com.dradalia.talsaro.data.UploadFailType
import com.dradalia.talsaro.upload.UploadService
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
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

/** The open board as the home tile opens it, and one post read as the list opens it, for a logged-in parent. */
@RunWith(RobolectricTestRunner::class)
class OpenBoardTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** MainHomeFragment's OPEN_BOARD tile: startActivity(OpenBoardListActivity::class.java), a plain intent. */
    private fun openList(): OpenBoardListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), OpenBoardListActivity::class.java)
        return Robolectric.buildActivity(OpenBoardListActivity::class.java, intent).setup().get()
    }

    @Test
    fun aParentSeesTheBoardsPostsAndOpensOne() {
        TestServer.answer("/v1/centers/3/bbs/posts/?") { MockResponse().setBody(POSTS) }
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.listView).contains("Lost mitten") }

        val shown = shownTexts(activity.binding.listView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Lost mitten", "A red mitten was left at the gate.")))
        // Each post's row is as tall as its content, so the second post shows below the first.
        assertTrue(shown.toString(), shown.contains("Fire drill") && activity.binding.listView.childCount >= 2)
        // On a screen, a row shows its title above its content and the second row lies below the first; a tap on the first opens it.
        layOut(activity.window.decorView)
        val first = activity.binding.listView.getChildAt(0)
        val (title, content) = listOf(ViewIds.lblTitle, ViewIds.lblContent).map { spanInWindow(first.findViewById(it)) }
        assertTrue("$title $content", title.last < content.first && spanInWindow(first).last < spanInWindow(activity.binding.listView.getChildAt(1)).first)
        started()
        tap(first)
        val next = started().lastOrNull()
        assertEquals(OpenBoardReadActivity::class.java.name, next?.component?.className)
        assertEquals(201L, next!!.getLongExtra("wr_id", -1))
        // The write button lies apart from the rows; a tap on it opens the writer.
        layOut(activity.window.decorView)
        assertTrue(apart(first, activity.binding.listView.getChildAt(1), activity.binding.fltWrite))
        tap(activity.binding.fltWrite)
        assertEquals(OpenBoardWriteActivity::class.java.name, started().lastOrNull()?.component?.className)
    }

    @Test
    fun aTeacherOpensTheArchiveFromTheListMenuAndSeesTheDraft() {
        // An empty scheduled page that comes in after select ends select mode (ArchiveListFragmentApiListClosure2x1): an earlier
        // case's retried upload may end now and reload the pages, and the scheduled page's first answer may come late.
        TestServer.idleUntil(TestServer::uploadsEnded)
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/drafts/") { MockResponse().setBody(DRAFTS) }
        val root = openDraftArchive(OpenBoardListActivity::class.java, R.id.menuOutbox, OpenBoardArchiveListActivity::class.java, "Lost mitten")

        assertTrue(TestServer.sent("/v1/drafts/").toString(), TestServer.sent("/v1/drafts/").any { it.contains("type=bbs") })
        assertTrue(shownTexts(root).contains("Lost mitten"))
        TestServer.idleUntil { texts(root).contains(root.context.getString(R.string.scheduled_empty)) }
        // Select, the draft, send: on a 1080x1920 screen the send options stand apart, and scheduled send offers its times one below the other.
        shadowOf(root.findViewById<View>(android.R.id.content).context as OpenBoardArchiveListActivity).clickMenuItem(R.id.menu_confirm)
        idle()
        val row = views(root).single { it.parent is RecyclerView && shownTexts(it).contains("Lost mitten") }
        tap(row)
        layOut(root)
        // The send button of the row's own page (each archive page holds one).
        tap(generateSequence(row.parent as View?) { it.parent as? View }.first { it.findViewById<View>(R.id.btnSend) != null }.findViewById(R.id.btnSend))
        // The shown dialog that holds [id] (a late error dialog may come after it under load), laid out.
        fun shown(id: Int) = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }.window!!.decorView.also { layOut(it) }
        TestServer.idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.lblScheduledSend) != null } }
        val options = shown(R.id.lblScheduledSend)
        val (scheduled, now) = listOf(R.id.lblScheduledSend, R.id.lblSendNow).map { options.findViewById<View>(it) }
        assertTrue(apart(scheduled, now))
        tap(scheduled)
        val times = shown(R.id.layout0)
        val rows = listOf(R.id.layout0, R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout_custom_input).map { times.findViewById<View>(it) }
        assertTrue(apart(*rows.toTypedArray()))
        tap(rows[0])
        assertTrue(times.findViewById<View>(R.id.btn_confirm).isEnabled)
    }

    @Test
    fun aTeachersDraftWithAPhotoOpensInTheWriterWhosePreviewShowsThePhoto() {
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/drafts/") { MockResponse().setBody(DRAFTS.replace("mitten.\\\"", "mitten.\\\",\\\"attached_images\\\":[{\\\"access_key\\\":\\\"k1\\\"}]")) }
        val root = openDraftArchive(OpenBoardListActivity::class.java, R.id.menuOutbox, OpenBoardArchiveListActivity::class.java, "Lost mitten")
        // The draft's row shows its photo; a tap opens the writer on the draft.
        val row = views(root).single { it.parent is RecyclerView && shownTexts(it).contains("Lost mitten") }
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.iv_thumbnail).visibility)
        // The title lies above the content, and the photo at the row's end beside them.
        val (title, content, photo) = listOf(R.id.tv_title_child_name, R.id.tv_contents, R.id.cv_thumb).map { row.findViewById<View>(it) }
        assertTrue(spanInWindow(title).last < spanInWindow(content).first && content.right <= photo.left)
        started()
        tap(row)
        val write = Robolectric.buildActivity(OpenBoardWriteActivity::class.java, started().last()).setup().get()
        assertEquals(listOf("k1"), write.images.map { it.access_key })

        write.binding.widgetAttachedMediaList.binding.lblShowAll.performClick()
        val start = shadowOf(write).nextStartedActivityForResult
        val preview = Robolectric.buildActivity(EditablePreviewActivity::class.java, start.intent).setup().visible().get()
        layOut(preview.window.decorView)
        assertEquals(1, preview.binding.rvImage.childCount)
    }

    @Test
    fun aTeacherPicksTheirClassAndPostsToIt() {
        postALostMitten()

        val sent = TestServer.sent("/v1/centers/3/bbs/posts/ ").single()
        assertTrue(sent, sent.contains("Lost mitten") && sent.contains("\"classes_to\":[5]"))
    }

    @Test
    fun aPostTheServerRefusesIsListedInTheFailedUploadsSheet() {
        TestServer.answer("/v1/centers/3/bbs/posts/ ") { MockResponse().setResponseCode(500).setBody("{}") }
        postALostMitten()
        // The failed-upload notification opens the list with failList; the list shows the sheet of its failed posts.
        val intent = Intent(RuntimeEnvironment.getApplication(), OpenBoardListActivity::class.java).putExtra("failList", true)
        Robolectric.buildActivity(OpenBoardListActivity::class.java, intent).setup()
        val sheet = ShadowDialog.getShownDialogs().filterIsInstance<UploadFailedListDialog>().single()
        val rows = views(sheet.window!!.decorView).filterIsInstance<RecyclerView>().single()
        TestServer.idleUntil { shownTexts(rows).contains("Lost mitten") }
        assertTrue(shownTexts(rows).toString(), shownTexts(rows).contains("Lost mitten"))
    }

    /** A failed-upload sheet, once dismissed, no longer follows the failed uploads. */
    @Test
    fun aDismissedFailedUploadsSheetStopsFollowingTheFailedUploads() {
        val sheet = UploadFailedListDialog(openList(), null, UploadFailType.OPEN_BOARD, 0).apply { show() }
        idle()
        sheet.dismiss()
        idle()

        assertFalse(sheet.viewModel.data.hasObservers())
    }

    /** A teacher picks their class in the writer and sends "Lost mitten"; the device runs the upload. */
    private fun postALostMitten() {
        // The centre that the login refreshes (v1/centers/3/) keeps the teacher's class.
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody(TestServer.TEACHER_CENTER) }
        TestServer.saveTeacherLogin()
        val list = openList()
        while (shadowOf(list).nextStartedActivity != null) continue
        list.binding.fltWrite.performClick()
        val write = Robolectric.buildActivity(OpenBoardWriteActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The form scrolls under the toolbar to its lower fields.
        assertTrue(scrollsUpTo(write.window.decorView, write.binding.layoutScroll, write.binding.edtContent))
        // The class row opens the receiver dialog, whose first choice is the teacher's own class.
        write.binding.includedSelectClasses.root.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SelectItemDialog
        idle()
        dialog.binding.list1.getChildAt(0).findViewById<View>(R.id.layoutItem).performClick()
        dialog.binding.btnOk.performClick()
        // While the screen loads its class list (a progress popup), the send menu does nothing.
        TestServer.idleUntil { shownTexts(write.binding.includedSelectClasses.root).contains("Sunflower") && !write.isProgressShowing() }
        assertTrue(shownTexts(write.binding.includedSelectClasses.root).contains("Sunflower"))

        write.binding.edtSubject.setText("Lost mitten")
        write.binding.edtContent.setText("A red mitten.")
        write.onOptionsItemSelected(RoboMenuItem(R.id.menu_confirm))
        // The screen hands the post to UploadService (startService); the device runs it.
        TestServer.idleUntil { shadowOf(write).peekNextStartedService() != null }
        Robolectric.buildService(UploadService::class.java, shadowOf(write).nextStartedService).create().startCommand(0, 1)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/bbs/posts/ ").isNotEmpty() && TestServer.uploadsEnded() }
    }

    @Test
    fun aTeachersNewPostAsksForReceiversAndAllClassesGoesToTheWholeCentre() {
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody(TestServer.TEACHER_CENTER) }
        TestServer.saveTeacherLogin()
        val list = openList()
        while (shadowOf(list).nextStartedActivity != null) continue
        list.binding.fltWrite.performClick()
        val write = Robolectric.buildActivity(OpenBoardWriteActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // A new post has no receiver yet: the row asks for one.
        assertEquals(View.VISIBLE, write.binding.includedSelectClasses.lblSelectClasses.visibility)
        write.binding.includedSelectClasses.root.performClick()
        val dialog = ShadowDialog.getLatestDialog() as SelectItemDialog
        idle()
        dialog.binding.list1.getChildAt(1).findViewById<View>(R.id.layoutItem).performClick()
        dialog.binding.btnOk.performClick()
        TestServer.idleUntil { !write.isProgressShowing() }

        write.binding.edtSubject.setText("Lost mitten")
        write.binding.edtContent.setText("A red mitten.")
        write.onOptionsItemSelected(RoboMenuItem(R.id.menu_confirm))
        TestServer.idleUntil { shadowOf(write).peekNextStartedService() != null }
        Robolectric.buildService(UploadService::class.java, shadowOf(write).nextStartedService).create().startCommand(0, 1)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/bbs/posts/ ").isNotEmpty() && TestServer.uploadsEnded() }

        // All classes is the centre's post: no class list (OpenBoardModel.isCenterPost), not an empty one.
        val sent = TestServer.sent("/v1/centers/3/bbs/posts/ ").single()
        assertTrue(sent, JSONObject(sent.substringAfter(' ')).isNull("classes_to"))
    }

    @Test
    fun aTeachersPostOnTheDraftTabIsSavedAsADraft() {
        TestServer.saveTeacherLogin()
        val list = openList()
        while (shadowOf(list).nextStartedActivity != null) continue
        list.binding.fltWrite.performClick()
        val write = Robolectric.buildActivity(OpenBoardWriteActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        TestServer.idleUntil { !write.isProgressShowing() }
        write.findViewById<View>(R.id.tab_draft).performClick()
        write.binding.edtSubject.setText("Lost mitten")
        write.binding.edtContent.setText("A red mitten.")
        write.onOptionsItemSelected(RoboMenuItem(R.id.menu_confirm))
        TestServer.idleUntil { shadowOf(write).peekNextStartedService() != null }
        Robolectric.buildService(UploadService::class.java, shadowOf(write).nextStartedService).create().startCommand(0, 1)
        TestServer.idleUntil { TestServer.sent("/v1_1/drafts/ ").isNotEmpty() && TestServer.uploadsEnded() }

        // The draft is the board's (type bbs), which its archive list (v1/drafts/?type=bbs) reads.
        val draft = TestServer.sent("/v1_1/drafts/ ").single()
        assertTrue(draft, draft.contains("Lost mitten") && draft.contains("\"type\":\"bbs\""))
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/centers/3/bbs/posts/ ").isEmpty())
    }

    @Test
    fun aTeachersUnsentTextIsBackWhenTheWriterOpensAgain() {
        TestServer.saveTeacherLogin()
        val list = openList()
        while (shadowOf(list).nextStartedActivity != null) continue
        list.binding.fltWrite.performClick()
        val intent = shadowOf(list).nextStartedActivity
        val first = Robolectric.buildActivity(OpenBoardWriteActivity::class.java, intent).setup()
        TestServer.idleUntil { !first.get().isProgressShowing() }
        first.get().binding.edtSubject.setText("Lost mitten")
        first.get().binding.edtContent.setText("A red mitten.")
        // The teacher leaves the writer without sending.
        first.pause().stop().destroy()

        val again = Robolectric.buildActivity(OpenBoardWriteActivity::class.java, intent).setup().get()
        assertEquals("Lost mitten", again.binding.edtSubject.text.toString())
        assertEquals("A red mitten.", again.binding.edtContent.text.toString())
    }

    @Test
    fun aTeachersDraftToTheirClassOpensWithTheClassChosen() {
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody(TestServer.TEACHER_CENTER) }
        TestServer.saveTeacherLogin()
        TestServer.answer("/v1/drafts/") { MockResponse().setBody(DRAFTS.replace("mitten.\\\"", "mitten.\\\",\\\"classes_to\\\":[5]")) }
        val root = openDraftArchive(OpenBoardListActivity::class.java, R.id.menuOutbox, OpenBoardArchiveListActivity::class.java, "Lost mitten")
        views(root).single { it.parent is RecyclerView && shownTexts(it).contains("Lost mitten") }.performClick()
        val write = Robolectric.buildActivity(OpenBoardWriteActivity::class.java, started().last()).setup().get()
        TestServer.idleUntil { shownTexts(write.binding.includedSelectClasses.root).contains("Sunflower") }

        assertTrue(shownTexts(write.binding.includedSelectClasses.root).contains("Sunflower"))
    }

    @Test
    fun withNoPostsTheBoardShowsItsGuide() {
        TestServer.answer("/v1/centers/3/bbs/posts/?") { MockResponse().setBody(NO_POSTS) }
        val activity = openList()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/bbs/posts/?").isNotEmpty() && activity.binding.listView.childCount == 0 && activity.binding.layoutGuide.visibility == View.VISIBLE }

        assertEquals(0, activity.binding.listView.childCount)
        assertEquals(View.VISIBLE, activity.binding.layoutGuide.visibility)
    }

    /** Post 201 as the server sends [post], opened as a tap on it in the list opens it; returns the screen once it shows. */
    private fun openPost(post: String = POST): OpenBoardReadActivity {
        TestServer.answer("/v1/centers/3/bbs/posts/201") { MockResponse().setBody(post) }
        // The intent OpenBoardListActivity.openBoardDetail puts together for a tap on post 201.
        val intent = Intent(RuntimeEnvironment.getApplication(), OpenBoardReadActivity::class.java)
            .putExtra("wr_id", 201L)
            .putExtra("isDirectComment", false)
            .putExtra("contentIdList", longArrayOf(201L))
            .putExtra("next", null as String?)
            .putExtra("child_id", 11L)
            .putExtra("class_id", 5L)
        val activity = Robolectric.buildActivity(OpenBoardReadActivity::class.java, intent).setup().get()
        TestServer.idleUntil { shownTexts(activity.window.decorView).contains("Lost mitten") }
        return activity
    }

    @Test
    fun aParentReadsAPost() {
        val activity = openPost()

        val shown = shownTexts(activity.window.decorView)
        assertTrue(shown.toString() + TestServer.sent(), shown.containsAll(listOf("Lost mitten", "A red mitten was left at the gate.")))
        assertContentFillsThePageAboveTheCommentBar(activity.window.decorView)
    }

    @Test
    fun theTeachersSavedEditClosesThePostAndHandsTheListItsResult() {
        TestServer.saveTeacherLogin()
        val read = openPost(POST.replace("\"id\":9,\"name\":\"Mom of Minji\",\"type\":\"parent\"},\"cls\"", "\"id\":8,\"name\":\"Teacher Eight\",\"type\":\"teacher\"},\"to_class\""))
        TestServer.idleUntil { views(read.window.decorView).filterIsInstance<Toolbar>().any { it.menu.findItem(ViewIds.menu_edit)?.isVisible == true } }
        tapMenuItem(read.window.decorView, ViewIds.menu_edit)
        idle()
        val edit = shadowOf(read).nextStartedActivityForResult.intent
        val write = Robolectric.buildActivity(OpenBoardWriteActivity::class.java, edit).setup().get()
        TestServer.idleUntil { !write.isProgressShowing() }
        write.binding.edtContent.setText("A blue mitten.")
        write.onOptionsItemSelected(RoboMenuItem(R.id.menu_confirm))
        TestServer.idleUntil { write.isFinishing }
        // The saved edit reaches the read screen, which hands it on to the list (which reloads) and closes.
        shadowOf(read).receiveResult(edit, shadowOf(write).resultCode, shadowOf(write).resultIntent)
        idle()
        assertTrue(read.isFinishing)
        assertEquals(302, shadowOf(read).resultCode)
    }

    @Test
    fun aPullOnTheListAsksTheServerForThePostsAgain() {
        TestServer.answer("/v1/centers/3/bbs/posts/?") { MockResponse().setBody(POSTS) }
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.listView).contains("Lost mitten") }
        pullDown(activity.binding.SwipeRefresh)
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/bbs/posts/?").size == 2 }

        assertEquals(2, TestServer.sent("/v1/centers/3/bbs/posts/?").size)
    }

    /** The next page does not come (the server fails); scrolled to the end again, the list asks for it again and shows it. */
    @Test
    fun aNextPageThatFailsIsAskedForAgainOnTheNextScroll() {
        val posts = (1..15).joinToString(",") { """{"id":${300 + it},"title":"Post $it","content":"Note $it.","author_name":"Teacher Kim",
            "author":{"id":8,"name":"Teacher Kim","type":"teacher"},"cls":5,"center":3,"num_comments":0,"created":"2026-12-13T09:00:00+09:00"}""" }
        TestServer.answer("/v1/centers/3/bbs/posts/?") {
            when (TestServer.sent("/v1/centers/3/bbs/posts/?").count { it.contains("page=2") }) {
                0 -> MockResponse().setBody("""{"count":17,"next":"2","previous":null,"results":[$posts]}""")
                1 -> MockResponse().setResponseCode(500).setBody("{}")
                else -> MockResponse().setBody(POSTS.replace("\"previous\":null", "\"previous\":\"1\""))
            }
        }
        val activity = openList()
        TestServer.idleUntil { shownTexts(activity.binding.listView).contains("Post 1") && !activity.isProgressShowing() }
        fun scrollToTheEnd() {
            layOut(activity.window.decorView)
            activity.binding.listView.scrollBy(0, -200)
            activity.binding.listView.scrollBy(0, 20000)
        }
        scrollToTheEnd()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/bbs/posts/?").any { it.contains("page=2") } && !activity.isProgressShowing() }
        scrollToTheEnd()
        TestServer.idleUntil { TestServer.sent("/v1/centers/3/bbs/posts/?").count { it.contains("page=2") } == 2 }

        assertEquals(2, TestServer.sent("/v1/centers/3/bbs/posts/?").count { it.contains("page=2") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val POST = """{"id":201,"title":"Lost mitten","content":"A red mitten was left at the gate.","author_name":"Mom of Minji",
            "author":{"id":9,"name":"Mom of Minji","type":"parent"},"cls":5,"center":3,"num_comments":0,
            "created":"2026-12-14T09:00:00+09:00"}"""
        const val NO_POSTS = """{"count":0,"next":null,"previous":null,"results":[]}"""
        /** A board draft the server keeps (v1/drafts/?type=bbs). */
        const val DRAFTS = """{"count":1,"next":null,"previous":null,"results":[{"id":61,"type":"bbs","is_normal":true,
            "class_name":"Sunflower","created":"2026-12-14T09:00:00+09:00","modified":"2026-12-14T09:00:00+09:00",
            "content":"{\"title\":\"Lost mitten\",\"content\":\"A red mitten.\"}"}]}"""
        const val POSTS = """{"count":2,"next":null,"previous":null,"results":[$POST,
            {"id":202,"title":"Fire drill","content":"On Monday.","author_name":"Teacher Kim","author":{"id":8,"name":"Teacher Kim","type":"teacher"},
            "cls":5,"center":3,"num_comments":0,"created":"2026-12-13T09:00:00+09:00"}]}"""
    }
}
