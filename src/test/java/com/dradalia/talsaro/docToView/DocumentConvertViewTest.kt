package com.dradalia.talsaro.docToView

import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.dialogTexts
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.presentation.notice.NoticeListActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A notice's converted document, opened as an attachment's tap opens it (FileUtil through DocumentConvertViewCompanion). */
@RunWith(RobolectricTestRunner::class)
class DocumentConvertViewTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** The viewer of a converted notice document, once it shows the first of its two pages. */
    private fun openTheViewer(): DocumentConvertViewActivity {
        TestServer.answer("/v1/notices/files/71/images/") { MockResponse().setBody("""{"status":"converted","converted_image":[{"id":1},{"id":2}]}""") }
        val host = Robolectric.buildActivity(NoticeListActivity::class.java).setup().get()
        while (shadowOf(host).nextStartedActivity != null) continue
        DocumentConvertViewCompanion.startActivity(host, """{"id":71,"original_file_name":"menu.pdf","status":"converted"}""", DocumentConvertViewActivity.TYPE_NOTICE, 101L)
        val viewer = Robolectric.buildActivity(DocumentConvertViewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        TestServer.idleUntil { viewer.binding.lblCurrentPage.text.toString() == "1 / 2" }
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
        assertEquals(choices, dialogTexts())
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
