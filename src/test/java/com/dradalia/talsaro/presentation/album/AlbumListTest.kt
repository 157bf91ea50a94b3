package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.shownTexts
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.box
import com.dradalia.talsaro.pullDown
import com.dradalia.talsaro.views
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.dialogTexts
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.FilterClassChildTest
import com.dradalia.talsaro.presentation.facilityadmin.AdminTest
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The albums as a parent opens them from the main screen's home menu. */
@RunWith(RobolectricTestRunner::class)
class AlbumListTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    /** AlbumListActivity as MainHomeFragment's ALBUM tile starts it (no extras), waiting until [title] shows. */
    private fun openList(title: String): AlbumListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumListActivity::class.java)
        val activity = Robolectric.buildActivity(AlbumListActivity::class.java, intent).setup().get()
        TestServer.idleUntil { shownTexts(activity.binding.recyclerview).any { it.contains(title) } }
        return activity
    }

    @Test
    fun theParentSeesTheAlbumsTheServerSendsAndOpensOne() {
        TestServer.answer("/v1_3/children/11/albums/") { MockResponse().setBody(ALBUMS) }
        val activity = openList("Autumn picnic")

        val shown = shownTexts(activity.binding.recyclerview)
        assertTrue(shown.toString(), shown.any { it.contains("Autumn picnic") })
        val row = (0 until activity.binding.recyclerview.childCount).map { activity.binding.recyclerview.getChildAt(it) }
            .first { shownTexts(it).any { t -> t.contains("Autumn picnic") } }
        // The splash's start of the main screen is still queued: skip it.
        generateSequence { shadowOf(activity).nextStartedActivity }.count()
        // On a screen, a tap on the album's title (through the window) lands on the row's album area and opens it.
        layOut(activity.window.decorView)
        tap((activity.binding.recyclerview.getChildViewHolder(row) as AlbumItemHolder).binding.tvTitle)

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AlbumReadActivity::class.java.name, next?.component?.className)
        assertEquals(51L, next!!.getLongExtra("wr_id", -1))
    }

    @Test
    fun anAlbumDeletedFromItsReadScreenLeavesTheList() {
        TestServer.answer("/v1_3/children/11/albums/") { MockResponse().setBody(ALBUMS) }
        val activity = openList("Autumn picnic")
        val list = activity.binding.recyclerview
        layOut(activity.window.decorView)
        tap((list.getChildViewHolder((0 until list.childCount).map { list.getChildAt(it) }.first { shownTexts(it).any { t -> t.contains("Autumn picnic") } }) as AlbumItemHolder).binding.tvTitle)
        val read = shadowOf(activity).nextStartedActivityForResult.intent
        TestServer.answer("/v1_3/children/11/albums/") { MockResponse().setBody("""{"count":0,"next":null,"previous":null,"results":[]}""") }
        // The read screen's delete ends it as ReadViewPagerEventHandler's DeletePostSuccess does.
        shadowOf(activity).receiveResult(read, 303, Intent().putExtra("wr_id", 51L))
        TestServer.idleUntil { activity.binding.layoutEmpty.isShown }
        idle()
        assertTrue(shownTexts(activity.binding.recyclerview).none { it.contains("Autumn picnic") })
    }

    @Test
    fun aPullOnTheListAsksTheServerForTheAlbumsAgain() {
        TestServer.answer("/v1_3/children/11/albums/") { MockResponse().setBody(ALBUMS) }
        val activity = openList("Autumn picnic")
        pullDown(activity.binding.swipeRefresh)
        TestServer.idleUntil { TestServer.sent("/v1_3/children/11/albums/").size == 2 }

        assertEquals(2, TestServer.sent("/v1_3/children/11/albums/").size)
    }

    @Test
    fun aTeacherSeesThePhotosOfEachAlbumInItsRow() {
        val twoPhotos = ALBUMS.replace("\"num_comments\"", "\"attached_images\":[{\"id\":1,\"access_key\":\"k1\"},{\"id\":2,\"access_key\":\"k2\"}],\"num_comments\"")
        TestServer.answer("/v1_3/centers/3/albums/") { MockResponse().setBody(twoPhotos) }
        TestServer.saveTeacherLogin()
        val activity = openList("Autumn picnic")
        layOut(activity.binding.recyclerview)
        idle()
        layOut(activity.binding.recyclerview)

        assertEquals(2, views(activity.binding.recyclerview).count { it.id == ViewIds.imgThumb0 && it.isShown })
    }

    /** A class and child picked in the filter screen (FilterClassChildActivity's apply) reload a director's list with them. */
    @Test
    fun aDirectorsFilterReloadsTheListWithThePickedClassAndChild() {
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(AdminTest.DIRECTOR_ME_INFO) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(FilterClassChildTest.CLASSES) }
        TestServer.answer("/v1/centers/3/enrollments/") { MockResponse().setBody(FilterClassChildTest.ENROLLMENTS) }
        TestServer.answer("/v1_3/centers/3/albums/") { MockResponse().setBody(ALBUMS) }
        TestServer.startLoggedIn()
        val activity = openList("Autumn picnic")
        shadowOf(activity).clickMenuItem(R.id.menuFilter)
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("SelectedClass", 5L).putExtra("child", 11L))
        TestServer.idleUntil { TestServer.sent("/v1_3/centers/3/albums/").any { it.contains("child=11") } }

        val sent = TestServer.sent("/v1_3/centers/3/albums/")
        assertTrue(sent.toString(), sent.last().contains("cls=5") && sent.last().contains("child=11"))
    }

    /** A parent's album row shows its photos in item_thumbnail_list_grid cells: laid out, the two stand side by side, each filling its cell. */
    @Test
    fun aParentSeesThePhotosOfAnAlbumSideBySide() {
        val twoPhotos = ALBUMS.replace("\"num_comments\"", "\"attached_images\":[{\"id\":1,\"access_key\":\"k1\"},{\"id\":2,\"access_key\":\"k2\"}],\"num_comments\"")
        TestServer.answer("/v1_3/children/11/albums/") { MockResponse().setBody(twoPhotos) }
        val activity = openList("Autumn picnic")
        layOut(activity.window.decorView)
        idle()
        layOut(activity.window.decorView)

        val photos = views(activity.binding.recyclerview).filter { it.id == ViewIds.imgThumb0 && it.isShown }.map { box(it) to box(it.parent.parent as View) }
        assertEquals(2, photos.size)
        assertTrue(photos.toString(), photos.all { (photo, cell) -> photo == cell && !photo.isEmpty } && photos[0].first.right <= photos[1].first.left)
    }

    /** At the end of a parent's last page the memories guide's button asks to go to the past albums. */
    @Test
    fun theMemoriesGuideAtTheListsEndAsksToGoToThePastAlbums() {
        TestServer.answer("/v1_3/children/11/albums/") { MockResponse().setBody(ALBUMS) }
        val activity = openList("Autumn picnic")
        TestServer.idleUntil { views(activity.binding.recyclerview).any { it.id == ViewIds.lblMemoryViewGuideButton } }
        layOut(activity.window.decorView, 4000)
        tap(views(activity.binding.recyclerview).first { it.id == ViewIds.lblMemoryViewGuideButton })
        assertTrue(dialogTexts().toString(), dialogTexts().contains(activity.getString(R.string.view_memories)))
    }

    @Test
    fun anEmptyPageShowsTheEmptyViewWithTheWayToMemories() {
        // The album list's cursor is a string: the server sends no next page as null.
        TestServer.answer("/v1_3/children/11/albums/") { MockResponse().setBody("""{"count":0,"next":null,"previous":null,"results":[]}""") }
        val activity = Robolectric.buildActivity(AlbumListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AlbumListActivity::class.java)).setup().get()
        TestServer.idleUntil { views(activity.binding.recyclerview).any { it.id == ViewIds.lblMemoryViewGuideButton } }

        assertEquals(1, TestServer.sent("/v1_3/children/11/albums/").size)
        assertTrue(activity.binding.layoutEmpty.isShown)
        // A parent outside the past albums is offered the memories: on a screen, a tap on the offer asks to go there.
        assertTrue(activity.binding.tvGoMemories.isShown)
        layOut(activity.window.decorView)
        tap(activity.binding.tvGoMemories)
        assertTrue(dialogTexts().toString(), dialogTexts().contains(activity.getString(R.string.view_memories)))
    }

    /** A tap on the child chip while the filter is closed asks the server for the first page once. */
    @Test
    fun theChildChipTappedWhileTheFilterIsClosedReloadsTheListOnce() {
        TestServer.answer("/v1_3/children/11/albums/") { MockResponse().setBody(ALBUMS) }
        val activity = openList("Autumn picnic")
        activity.binding.layoutClassFilter.layoutChildFilter.performClick()
        TestServer.idleUntil { TestServer.sent("/v1_3/children/11/albums/").size > 2 }

        assertEquals(2, TestServer.sent("/v1_3/children/11/albums/").size)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val ALBUMS = """{"count":1,"next":null,"previous":null,"results":[{"id":51,"created":"2026-12-14T09:00:00+09:00",
            "title":"Autumn picnic","content":"We went to the park","num_comments":0,"author":{"id":9,"name":"Teacher Nine","type":"teacher"}}]}"""
    }
}
