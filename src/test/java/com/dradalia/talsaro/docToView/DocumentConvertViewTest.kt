package com.dradalia.talsaro.docToView

import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.box
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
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
import org.robolectric.shadows.ShadowDialog

/** A notice's converted document, opened as an attachment's tap opens it (FileUtil through DocumentConvertViewCompanion). */
@RunWith(RobolectricTestRunner::class)
class DocumentConvertViewTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** The viewer of a notice document whose conversion the server answers with [answer] (by default two converted pages), once it shows the first page. */
    private fun openTheViewer(answer: String = """{"status":"converted","converted_image":[{"id":1},{"id":2}]}""", shown: (DocumentConvertViewActivity) -> Boolean = { it.binding.lblCurrentPage.text.toString() == "1 / 2" }): DocumentConvertViewActivity {
        TestServer.answer("/v1/notices/files/71/images/") { MockResponse().setBody(answer) }
        for (list in listOf("/v1/centers/3/notices/pins", "/v1/centers/3/folders")) TestServer.answer(list) { MockResponse().setBody("[]") }
        val host = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()
        while (shadowOf(host).nextStartedActivity != null) continue
        DocumentConvertViewCompanion.startActivity(host, """{"id":71,"original_file_name":"menu.pdf","status":"converted"}""", DocumentConvertViewActivity.TYPE_NOTICE, 101L)
        val viewer = Robolectric.buildActivity(DocumentConvertViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        TestServer.idleUntil { shown(viewer) }
        return viewer
    }

    @Test
    fun aConvertedNoticeDocumentShowsItsPages() {
        val viewer = openTheViewer()

        // The viewer asks for the file's pages and shows the first of the two.
        assertEquals("1 / 2", viewer.binding.lblCurrentPage.text.toString())
    }

    @Test
    fun theDownloadMenuOffersTheOriginalAllPagesAndThisPage() {
        val viewer = openTheViewer()
        shadowOf(viewer).clickMenuItem(ViewIds.menuDownload)
        idle()

        val choices = listOf(R.string.download_original_attachment, R.string.save_all_photo, R.string.save_photo).map { viewer.getString(it) }
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }
        assertTrue(shown.toString(), choices in shown)
    }

    /** On a 1080x1920 window the pages fill the screen under the toolbar with the arrows at their sides; a first tap closes the guide over them, a tap at the forward arrow turns the page. */
    @Test
    fun thePagesFillTheScreenAndTheForwardArrowTurnsThePage() {
        val b = openTheViewer().binding
        layOut(b.root.rootView)
        val (bar, pager, forward) = listOf(b.includedToolbar.root, b.viewPager, b.lblForward).map(::box)
        assertTrue("$bar $pager $forward", pager.top == bar.bottom && pager.width() == 1080 && pager.height() > 1000 && !forward.isEmpty && forward.right == 1080 && pager.contains(forward))

        tap(b.lblForward)
        assertEquals(false, b.layoutGuideView.isShown)
        tap(b.lblForward)
        assertEquals("2 / 2", b.lblCurrentPage.text.toString())
    }

    /** A failed conversion shows its guide under the toolbar; a tap at its refresh asks the server again. */
    @Test
    fun aFailedConversionsRefreshAsksForThePagesAgain() {
        val b = openTheViewer("""{"status":"fail"}""") { it.binding.layoutFailConvertGuide.isShown }.binding
        layOut(b.root.rootView)
        val asked = TestServer.sent("/v1/notices/files/71/images/").size
        tap(b.tvRefresh)
        TestServer.idleUntil { TestServer.sent("/v1/notices/files/71/images/").size > asked }
        assertEquals(asked + 1, TestServer.sent("/v1/notices/files/71/images/").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
