/*
 * Exercises the device-gallery flow under Robolectric: the folder list, a folder's select grid and
 * its option sheet, and the path back up through the chooser. Two fake ContentProviders are used:
 * Photos under the media authority, and Picked, another photo app's provider, under "picked". Each
 * test registers the providers it needs and grants read-media permissions before it builds an
 * activity. Results travel by hand: a test builds each next screen from the intent that was
 * started, then passes that screen's result code and intent back with receiveResult. openSelect
 * gathers the common setup of the select-grid tests.
 */
package com.dradalia.talsaro.presentation

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.presentation.mediaselect.MediaSelectActivity
import com.dradalia.talsaro.presentation.mediaselect.ImageOptionDialog
import com.dradalia.talsaro.presentation.mediaselect.MediaViewHolder
import com.dradalia.talsaro.box
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.presentation.photoeditor.PhotoEditorActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.util.PermissionUtil
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.VideoInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import org.json.JSONArray

/** The photo chooser's folder list (GalleryDirectoryActivity) as PhotoChooser.pickPicture starts it: one photo. */
@RunWith(RobolectricTestRunner::class)
class GalleryDirectoryTest {
    /** The device's photos (MediaStore's media provider): two in Camera, one in Kids. */
    class Photos : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns the same three rows whatever the uri, selection or sort: two files in bucket 1
         * (Camera) and one in bucket 2 (Kids). Each requested column is looked up by name among
         * bucket_id, bucket_display_name and _data, and any other column gets null; with no
         * projection, only _data is returned.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(projection ?: arrayOf("_data")).apply {
                listOf(Triple(1L, "Camera", "/sdcard/DCIM/a.jpg"), Triple(1L, "Camera", "/sdcard/DCIM/b.jpg"), Triple(2L, "Kids", "/sdcard/Kids/c.jpg")).forEach { (id, name, path) ->
                    addRow(columnNames.map { mapOf("bucket_id" to id, "bucket_display_name" to name, "_data" to path)[it] })
                }
            }
        /**
         * Type, insert, delete and update return null or 0; the tests only query this provider.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** Another photo app's provider: the photo picked there (a 40x30 JPEG at [path]) behind its own content uri. */
    class Picked : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query, whatever its uri, gives one row whose _data is the file at path.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
            MatrixCursor(arrayOf("_data")).apply { addRow(arrayOf(path)) }
        /**
         * Every uri reports image/jpeg, so the picked content reads as a JPEG.
         */
        override fun getType(uri: Uri): String? = "image/jpeg"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

        companion object {
            /**
             * Starts empty and lives in the companion object, so every Picked instance reads what
             * the test set before the pick arrives.
             */
            var path = ""
        }
    }

    @Test
    fun theFoldersAreListedAndOneOpensItsPhotos() {
        TestServer.reset()
        TestServer.startLoggedIn()
        // Registers Photos under MediaStore's authority, media, so media queries read its three
        // rows.
        Robolectric.setupContentProvider(Photos::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        // max_count 1 is the single-photo pick named in the class comment.
        val intent = Intent(RuntimeEnvironment.getApplication(), GalleryDirectoryActivity::class.java).putExtra("max_count", 1).putExtra("profileMode", false)
        val folders = Robolectric.buildActivity(GalleryDirectoryActivity::class.java, intent).setup().visible().get()
        val list = folders.binding.rvFolderList
        // Three rows are expected: one per bucket plus the other-photo-app row.
        TestServer.idleUntil { list.childCount == 3 }
        // Folder rows show a name and a photo count: Camera has 2 (a.jpg, b.jpg), Kids has 1
        // (c.jpg), and the last row shows only its label.
        assertEquals(listOf(listOf("Camera", "2"), listOf("Kids", "1"), listOf("using other photo app")), (0 until list.childCount).map { shownTexts(list.getChildAt(it)) })

        // Row 1 is Kids; its click should start MediaSelectActivity with folderName Kids, bucket
        // id 2 and count 1.
        list.getChildAt(1).performClick()
        val next = shadowOf(folders).nextStartedActivity
        assertEquals(MediaSelectActivity::class.java.name, next?.component?.className)
        assertEquals(listOf("Kids", 2L, 1), listOf(next.getStringExtra("folderName"), next.getLongExtra("id", 0), next.getIntExtra("count", 0)))

        // The last row hands the pick to another photo app.
        list.getChildAt(2).performClick()
        // The last row starts a system chooser rather than one of the app's screens.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(folders).nextStartedActivity?.action)
    }

    /** The last row's other photo app: the photo picked there comes back as the gallery's pick ("multi"). */
    @Test
    fun aPhotoPickedInAnotherAppComesBackAsThePick() {
        TestServer.reset()
        TestServer.startLoggedIn()
        Robolectric.setupContentProvider(Photos::class.java, "media")
        Robolectric.setupContentProvider(Picked::class.java, "picked")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val photo = File(app.filesDir, "d.jpg")
        // Writes a real 40x30 JPEG into the app's files directory, so the path Picked hands out
        // names a readable image.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Must be set before the result below is delivered, because Picked answers every query
        // with this path.
        Picked.path = photo.path
        val intent = Intent(app, GalleryDirectoryActivity::class.java).putExtra("max_count", 1).putExtra("profileMode", false)
        val folders = Robolectric.buildActivity(GalleryDirectoryActivity::class.java, intent).setup().visible().get()
        val list = folders.binding.rvFolderList
        TestServer.idleUntil { list.childCount == 3 }
        list.getChildAt(2).performClick()
        // Taken for a result, so its intent can route the other app's answer back through
        // receiveResult.
        val other = shadowOf(folders).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, other.intent.action)
        // The other app answers RESULT_OK with a content uri under the picked authority, which
        // Picked resolves to d.jpg.
        shadowOf(folders).receiveResult(other.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://picked/images/1")))
        // The folder list handles the returned photo asynchronously, so the test waits until it is
        // finishing.
        TestServer.idleUntil { folders.isFinishing }

        assertTrue(folders.isFinishing)
        assertEquals(PhotoChooser.RESULT_PICK_PHOTO, shadowOf(folders).resultCode)
        // The multi extra is a JSON array string with one entry for the one photo.
        assertEquals(1, JSONArray(shadowOf(folders).resultIntent.getStringExtra("multi")).length())
    }

    /** A folder's photos (MediaSelectActivity as a folder's row opens it) on a 1080x1920 window: a tapped photo is picked and the bottom bar's edit opens the editor on it. */
    /** The select screen as a folder's row opens it, laid out on a 1080x1920 window once its grid shows the photos. */
    private fun openSelect(videoMode: Boolean = false): MediaSelectActivity {
        TestServer.reset()
        TestServer.startLoggedIn()
        Robolectric.setupContentProvider(Photos::class.java, "media")
        // Both image and video read permissions are granted, so this setup also serves the
        // video-mode test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        // Opens Camera, bucket 1, directly without the folder list; max_count 1 allows only one
        // pick.
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaSelectActivity::class.java).putExtra("max_count", 1).putExtra("folderName", "Camera").putExtra("id", 1L).putExtra("videoMode", videoMode)
        val select = Robolectric.buildActivity(MediaSelectActivity::class.java, intent).setup().visible().get()
        // Layout runs on each check because cells bind only once the grid is measured. Photos
        // ignores the selection, so the query for bucket 1 still returns all three rows, and the
        // wait is for three cells.
        TestServer.idleUntil { layOut(select.window.decorView); select.binding.rvMediaGrid.childCount == 3 }
        return select
    }

    @Test
    fun aTappedPhotoOfTheGridIsPickedAndTheBottomBarsEditOpensIt() {
        val select = openSelect()
        val grid = select.binding.rvMediaGrid
        val b = select.binding
        val (title, bar) = box(b.includedTitleBar.root) to box(b.layoutBottom)
        val cells = (0..1).map { box(grid.getChildAt(it)) }
        val buttons = listOf(b.btnQuality, b.tvSelectedCount, b.btnPhotoEdit).map(::box)
        // The bottom bar must reach the window's bottom, 1920. The grid must start right under the
        // title bar and end above the bar, and cells 0 and 1 must sit side by side at the grid's
        // top. zipWithNext checks quality against count and count against edit: each left-hand
        // button must be non-empty, inside the bar, and end before the next begins. That leaves
        // edit checked for order only.
        assertTrue("$title $cells $bar $buttons", bar.bottom == 1920 && box(grid).let { it.top == title.bottom && it.bottom < bar.top } &&
            cells[0].right <= cells[1].left && cells[0].top == title.bottom && buttons.zipWithNext().all { (l, r) -> !l.isEmpty && l.right <= r.left && bar.contains(l) })

        // Tapping cell 0's thumbnail picks it, and the counter reads picked / maximum, so 1 / 1.
        tap((grid.findViewHolderForAdapterPosition(0) as MediaViewHolder).binding.imgThumb1)
        assertEquals("1 / 1", b.tvSelectedCount.text.toString())
        // With one photo picked, edit starts PhotoEditorActivity.
        tap(b.btnPhotoEdit)
        assertEquals(PhotoEditorActivity::class.java.name, shadowOf(select).nextStartedActivity?.component?.className)
    }

    /** The bottom bar's quality opens the option sheet: its choices stand one under another above save, and the ones tapped are kept once saved. */
    @Test
    fun theQualitySheetKeepsTheTappedOptionsOnceSaved() {
        val select = openSelect()
        tap(select.binding.btnQuality)
        // The sheet is the most recent dialog shown.
        val sheet = ShadowDialog.getLatestDialog() as ImageOptionDialog
        layOut(sheet.window!!.decorView)
        // Four choices and then save, in this order; their bounds must stack top to bottom with
        // none empty except possibly save, the last.
        val choices = listOf(ViewIds.tv_crop_type, ViewIds.tv_origin_type, ViewIds.tv_sorting_modified_date, ViewIds.tv_sorting_created_date, ViewIds.btn_save_option).map { sheet.findViewById<View>(it)!! }
        val bounds = choices.map(::box)
        assertTrue(bounds.toString(), bounds.zipWithNext().all { (a, b) -> !a.isEmpty && a.bottom <= b.top })

        // Taps the origin choice (index 1), the created-date sort (index 3) and save (index 4).
        for (i in listOf(1, 3, 4)) tap(choices[i])
        // After save, both preferences read 2 and the sheet is no longer showing.
        assertEquals(listOf(2, 2, false), listOf(select.appPreference.resolutionType, select.appPreference.sortingType, sheet.isShowing))
    }

    /** Picking a second video where one may be picked says how many may be (attachment_max_count_video holds the count). */
    @Test
    fun aVideoPickedOverTheLimitToastsTheLimit() {
        // Video mode uses the same three rows; max_count 1 allows one video.
        val select = openSelect(videoMode = true)
        val grid = select.binding.rvMediaGrid
        tap((grid.findViewHolderForAdapterPosition(0) as MediaViewHolder).binding.imgThumb1)
        // This second tap goes over max_count 1.
        tap((grid.findViewHolderForAdapterPosition(1) as MediaViewHolder).binding.imgThumb1)
        // Only one toast is recorded, so the first tap toasted nothing.
        assertEquals(listOf("attachment max count video 1"), toastTexts())
    }

    /** The chooser's video row (PhotoChooser "video"): a video picked in a gallery folder's select screen comes back to the chooser as the video. */
    @Test
    fun aVideoPickedInAFolderComesBackToTheChooser() {
        TestServer.reset()
        TestServer.startLoggedIn()
        Robolectric.setupContentProvider(Photos::class.java, "media")
        val app = RuntimeEnvironment.getApplication()
        // Grants every permission PermissionUtil lists for the app, plus both read-media
        // permissions, before the chooser starts.
        shadowOf(app).grantPermissions(*PermissionUtil.getTalsaroRequiredPermissions(app), "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO")
        // The device is on wifi, so the chooser opens the gallery without the mobile-data warning.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Gives the active network wifi transport.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        // ACTION_PICK_VIDEO takes the chooser down its video path; the chooser starts the gallery
        // on its own, so the next line waits for that start.
        val chooser = Robolectric.buildActivity(PhotoChooser::class.java, Intent(app, PhotoChooser::class.java).setAction(PhotoChooser.ACTION_PICK_VIDEO)).setup().get()
        TestServer.idleUntil { shadowOf(chooser).peekNextStartedActivityForResult() != null }
        val galleryStart = shadowOf(chooser).nextStartedActivityForResult
        val gallery = Robolectric.buildActivity(GalleryDirectoryActivity::class.java, galleryStart.intent).setup().visible().get()
        TestServer.idleUntil { gallery.binding.rvFolderList.childCount == 3 }
        // Row 0 is Camera.
        gallery.binding.rvFolderList.getChildAt(0).performClick()
        val selectStart = shadowOf(gallery).nextStartedActivityForResult
        val select = Robolectric.buildActivity(MediaSelectActivity::class.java, selectStart.intent).setup().visible().get()
        TestServer.idleUntil { layOut(select.window.decorView); select.binding.rvMediaGrid.childCount == 3 }
        // Picks cell 0, the first row Photos returns, a.jpg; the title bar's OK then confirms.
        tap((select.binding.rvMediaGrid.findViewHolderForAdapterPosition(0) as MediaViewHolder).binding.imgThumb1)
        tap(select.binding.includedTitleBar.btnOk)
        TestServer.idleUntil { select.isFinishing }

        // Each screen hands on what the one above it answered.
        shadowOf(gallery).receiveResult(selectStart.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        shadowOf(chooser).receiveResult(galleryStart.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        assertEquals(PhotoChooser.RESULT_PICK_VIDEO, shadowOf(chooser).resultCode)
        // The video extra parses as VideoInfo JSON whose original_file_name is a.jpg, the file
        // picked in the grid.
        assertEquals("a.jpg", CommonClass.fromJSon(VideoInfo::class.java, shadowOf(chooser).resultIntent.getStringExtra("video"))?.original_file_name)
    }

    companion object {
        /**
         * Runs once before all tests in the class; every test resets TestServer itself.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
