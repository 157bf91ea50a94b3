/*
 * Tests AlbumReadActivity showing album 51, as a parent and as the teacher who wrote it. openAlbum
 * answers /v1_3/albums/51/ with the given JSON and builds the screen from the album list's extras.
 * It returns the screen once the album's text shows. Variants of ALBUM come from string
 * replacement: one adds a photo, another changes the author to id 8, for which the teacher tests
 * expect the edit and delete menu items. Outcomes are read from started intents, shown dialogs and
 * the screen's own result.
 */
package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.assertContentFillsThePageAboveTheCommentBar
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.started
import com.dradalia.talsaro.tapMenuItem
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.layOut
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.widget.recyclerview.MultiMediaSectionViewHolder
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A parent opens one album as the album list opens it. */
@RunWith(RobolectricTestRunner::class)
class AlbumReadTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** Album 51 as AlbumListActivity.openAlbumRead opens it, the server sending [album]; returns the screen once it shows. */
    private fun openAlbum(album: String = ALBUM): AlbumReadActivity {
        // Answered before the screen is built, so the screen's first request finds the album.
        TestServer.answer("/v1_3/albums/51/") { MockResponse().setBody(album) }
        // The extras AlbumListActivity.openAlbumRead puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumReadActivity::class.java)
            .putExtra("wr_id", 51L).putExtra("pastAlbum", false).putExtra("isDirectComment", false)
            .putExtra("contentIdList", longArrayOf(51L)).putExtra("child_id", 11L).putExtra("class_id", 5L)
        val activity = Robolectric.buildActivity(AlbumReadActivity::class.java, intent).setup().get()
        // Waits on the content text rather than the title.
        TestServer.idleUntil { shownTexts(activity.window.decorView).any { it.contains("We went to the park") } }
        return activity
    }

    @Test
    fun theParentSeesTheAlbumTheServerSends() {
        val root = openAlbum().window.decorView

        assertTrue(shownTexts(root).toString(), shownTexts(root).any { it.contains("We went to the park") })
        assertContentFillsThePageAboveTheCommentBar(root)
    }

    @Test
    fun aTapOnTheAlbumsPhotoOpensItInThePhotoViewer() {
        // Inserting attached_images just before "num_comments" keeps the JSON valid and gives the
        // album one photo.
        val activity = openAlbum(ALBUM.replace("\"num_comments\"", "\"attached_images\":[{\"id\":1,\"access_key\":\"k1\"}],\"num_comments\""))
        // The photos lie below the text: on a 1080x1920 screen the page shows both.
        layOut(activity.window.decorView)
        // Gathers the view holders of every RecyclerView's children; single() fails unless exactly
        // one media section is bound.
        val photos = views(activity.window.decorView).filterIsInstance<RecyclerView>()
            .flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
            .filterIsInstance<MultiMediaSectionViewHolder>().single().binding.rvPreviewMultiMedia
        // Clicks the first, and only, photo preview.
        photos.getChildAt(0).performClick()
        idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoDetailActivity::class.java.name, next?.component?.className)

        // The viewer is built from the very intent the album started, so it gets the album's
        // extras.
        val viewer = Robolectric.buildActivity(PhotoDetailActivity::class.java, next).setup().get()
        // One attached image gives a pager of one page, opened at index 0.
        TestServer.idleUntil { viewer.binding.pager1.adapter?.count == 1 }
        assertEquals(1, viewer.binding.pager1.adapter?.count)
        assertEquals(0, viewer.binding.pager1.currentItem)
    }

    @Test
    fun theTeacherWhoWroteTheAlbumOpensItsEditFromTheToolbarMenu() {
        // Replaces the parent login from answerTheApp with a teacher's.
        TestServer.saveTeacherLogin()
        val activity = openAlbum(ALBUM.replace("\"id\":9,\"name\":\"Teacher Nine\"", "\"id\":8,\"name\":\"Teacher Eight\""))
        val menu = activity.binding.includedToolbar.toolbar.menu
        // The menu item turns visible only once the album has loaded, so the test waits for it.
        TestServer.idleUntil { menu.findItem(ViewIds.menu_edit)?.isVisible == true }
        // Cleared here so started().single() below sees only the edit's start.
        started()
        tapMenuItem(activity.window.decorView, ViewIds.menu_edit)
        idle()
        val edit = started().single()
        assertEquals(AlbumWriteActivity::class.java.name, edit.component?.className)
        assertEquals(51L, edit.getLongExtra("wr_id", -1))
    }

    @Test
    fun theTeacherWhoWroteTheAlbumIsAskedToDeleteItFromTheToolbarMenu() {
        TestServer.saveTeacherLogin()
        val activity = openAlbum(ALBUM.replace("\"id\":9,\"name\":\"Teacher Nine\"", "\"id\":8,\"name\":\"Teacher Eight\""))
        val menu = activity.binding.includedToolbar.toolbar.menu
        TestServer.idleUntil { menu.findItem(ViewIds.menu_delete)?.isVisible == true }
        tapMenuItem(activity.window.decorView, ViewIds.menu_delete)
        // Re-queried on each call: the last showing dialog that holds a confirm label, or null
        // until one appears.
        fun question() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(ViewIds.lblConfirm) != null }
        TestServer.idleUntil { question() != null }
        assertTrue(question() != null)
    }

    @Test
    fun aSavedEditHandsTheListItsResultAndClosesTheAlbum() {
        TestServer.saveTeacherLogin()
        val activity = openAlbum(ALBUM.replace("\"id\":9,\"name\":\"Teacher Nine\"", "\"id\":8,\"name\":\"Teacher Eight\""))
        val menu = activity.binding.includedToolbar.toolbar.menu
        TestServer.idleUntil { menu.findItem(ViewIds.menu_edit)?.isVisible == true }
        tapMenuItem(activity.window.decorView, ViewIds.menu_edit)
        idle()
        // The edit was started for a result; its request intent is needed to deliver the result
        // back.
        val edit = shadowOf(activity).nextStartedActivityForResult.intent
        // An edit's save ends the write screen as SendingTypeWritingController.finishWithResult does: 302, the upload and the album.
        shadowOf(activity).receiveResult(edit, 302, Intent().putExtra("uuid", "u1").putExtra("wr_id", 51L))
        idle()
        // The read screen closes and passes the same code and album id on to the list.
        assertTrue(activity.isFinishing)
        assertEquals(302, shadowOf(activity).resultCode)
        assertEquals(51L, shadowOf(activity).resultIntent.getLongExtra("wr_id", -1))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /**
         * id 51 and child 11 match the wr_id and child_id extras openAlbum puts.
         */
        const val ALBUM = """{"id":51,"created":"2026-12-14T09:00:00+09:00","title":"Autumn picnic","content":"We went to the park","children":[11],
            "num_comments":0,"author":{"id":9,"name":"Teacher Nine","type":"teacher"}}"""
    }
}
