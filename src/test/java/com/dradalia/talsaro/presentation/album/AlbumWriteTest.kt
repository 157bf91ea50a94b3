package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.scrollsUpTo
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.presentation.pickPhotos
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.presentation.EditablePreviewActivity
import com.dradalia.talsaro.box
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.adapter.KidsPhotoAdapter
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.presentation.popup.ResultHolder
import com.dradalia.talsaro.upload.UploadService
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

/** A teacher writes an album, the write screen opened as the album list's write button opens it. */
@RunWith(RobolectricTestRunner::class)
class AlbumWriteTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/classes/5/enrollments/") { MockResponse().setBody(ENROLLMENTS) }
        // The image server keeps the photo and answers its access key and size (KageImageDto).
        TestServer.answer("/up/") { MockResponse().setBody(PHOTO_KEPT) }
        TestServer.saveTeacherLogin()
    }

    private fun openWrite(): AlbumWriteActivity = openTurnableWrite().get()

    @Test
    fun withoutAChildTheScreenRefusesToSend() {
        val activity = openWrite()
        shadowOf(activity).clickMenuItem(R.id.menu_confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(TestServer.sent().toString(), 0, TestServer.sent("/v1_3/albums/").size)
        assertFalse(activity.isFinishing)
        // The app's toast (PopupToastHelper) asks for a child.
        assertTrue(toastTexts().toString(), toastTexts().contains(activity.getString(R.string.select_kid_please)))
    }

    /** The teacher taps the child row, picks the class's one child in the picker and confirms. */
    private fun pickTheChild(activity: AlbumWriteActivity) {
        activity.binding.layoutSelectKid.performClick()
        TestServer.idleUntil { ShadowDialog.getLatestDialog() is ResultHolder }
        val picker = ShadowDialog.getLatestDialog() as ResultHolder
        val list = picker.findViewById<ListView>(R.id.list1)
        // Row 0 is the picker's select-all header.
        list.performItemClick(list, 1, 1L)
        picker.findViewById<View>(R.id.btnOk).performClick()
        assertFalse(picker.isShowing)
    }

    @Test
    fun thePickedChildsPhotoShowsInTheChildRow() {
        val activity = openWrite()
        pickTheChild(activity)
        layOut(activity.window.decorView)
        val item = activity.binding.rvKidsPhoto.getChildAt(0)
        // The photo fills its own item, a small square of the row, not the screen's width.
        val photo = (activity.binding.rvKidsPhoto.getChildViewHolder(item) as KidsPhotoAdapter.PhotoViewHolder).binding.ivChildProfile
        assertTrue(photo.isShown && apart(photo) && box(photo) == box(item) && item.width < activity.window.decorView.width / 4)
    }

    /** The write screen opened as the album list opens it, with its controller, which turns the phone. */
    private fun openTurnableWrite(): org.robolectric.android.controller.ActivityController<AlbumWriteActivity> {
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumWriteActivity::class.java)
        val controller = Robolectric.buildActivity(AlbumWriteActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return controller
    }

    /** The teacher picks the child, turns the phone and sends: the screen asks for a photo, not for a child. */
    @Test
    fun thePickedChildStaysPickedWhenThePhoneTurns() {
        val controller = openTurnableWrite()
        pickTheChild(controller.get())
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(activity).clickMenuItem(R.id.menu_confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(toastTexts().toString(), toastTexts().contains(activity.getString(R.string.err_select_photo_or_video)))
    }

    /** The teacher picks a photo and turns the phone: the photo is still attached. */
    @Test
    fun thePickedPhotoStaysAttachedWhenThePhoneTurns() {
        val controller = openTurnableWrite()
        pickPhotos(controller.get(), controller.get().binding.includedLayoutPhotoSelector.layoutAdd, "picnic.jpg")
        val activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(activity.getImages().toString(), 1, activity.getImages().size)
    }

    /** Sends the album and runs the UploadService the screen starts, as the device does. */
    private fun sendAndRunTheUpload(activity: AlbumWriteActivity): UploadService {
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
    fun aTeachersAlbumWithOnePhotoReachesTheServer() {
        val activity = openWrite()
        pickTheChild(activity)
        pickPhotos(activity, activity.binding.includedLayoutPhotoSelector.layoutAdd, "picnic.jpg")
        activity.binding.edtSubject.setText("Picnic day")
        val service = sendAndRunTheUpload(activity)
        // The upload ends and its notification says so.
        TestServer.idleUntil { shadowOf(service).isForegroundStopped }

        // The photo goes to the image server first; the album then carries its access key.
        val all = TestServer.sent()
        val upload = all.indexOfFirst { it.startsWith("/up/") }
        val album = all.indexOfFirst { it.startsWith("/v1_3/albums/") }
        assertTrue(all.toString(), upload in 0 until album)
        val sent = all[album]
        assertTrue(sent, sent.contains("Picnic day") && sent.contains("\"children\":[11]") && sent.contains("photo-key-1"))
        assertTrue(activity.isFinishing)
        assertTrue(notificationTexts().toString(), notificationTexts().contains(activity.getString(R.string.upload_complete)))
    }

    @Test
    fun whenTheImageServerRefusesThePhotoTheAlbumIsNotPostedAndTheTeacherIsTold() {
        TestServer.answer("/up/") { MockResponse().setResponseCode(500) }
        val activity = openWrite()
        pickTheChild(activity)
        pickPhotos(activity, activity.binding.includedLayoutPhotoSelector.layoutAdd, "picnic.jpg")
        activity.binding.edtSubject.setText("Picnic day")
        val service = sendAndRunTheUpload(activity)
        TestServer.idleUntil { shadowOf(service).isForegroundStopped }

        assertTrue(TestServer.sent().toString(), TestServer.sent("/up/").isNotEmpty())
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1_3/albums/").isEmpty())
        // The upload's notification tells of the error, and the album stays stored as a failed upload.
        assertTrue(notificationTexts().toString(), notificationTexts().contains(activity.getString(R.string.error_occurred)))
        val uploads = EntryPointAccessors.fromApplication(activity.applicationContext, AppComponent::class.java).uploadDataUseCase
        val kept = runBlocking { uploads.getUploadDataList() }.single()
        assertTrue(kept.toString(), kept.isFail == -1 && kept.uploadFile!!.contains("Picnic day"))
    }

    /** On a 1080x1920 window the photo section holds the add button beside the picked photos' list under its header; a tap at the header's show-all opens their preview. */
    @Test
    fun theAddButtonStandsBesideThePickedPhotosAndShowAllOpensThem() {
        val activity = openWrite()
        pickPhotos(activity, activity.binding.includedLayoutPhotoSelector.layoutAdd, "picnic.jpg")
        layOut(activity.window.decorView)
        val section = activity.binding.includedLayoutPhotoSelector
        val (add, list, all) = listOf(section.layoutAdd, section.previewList, section.lblShowAll).map(::box)
        assertTrue("$add $list $all", !add.isEmpty && add.right <= list.left && list.right == all.right && !all.isEmpty && all.bottom <= list.top)

        tap(section.lblShowAll)
        assertEquals(EditablePreviewActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult?.intent?.component?.className)
    }

    @Test
    fun theFormScrollsUnderTheToolbarToItsLowerFields() {
        val activity = openWrite()
        assertTrue(scrollsUpTo(activity.window.decorView, activity.binding.layoutScroll, activity.binding.edtContent))
    }

    /** Back on a write screen left as it opened (a centre that posts to no homepage) closes it without asking. */
    @Test
    fun backOnAnUntouchedScreenClosesItWithoutAsking() {
        val activity = openWrite()
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val ENROLLMENTS = """{"count":1,"next":null,"previous":null,"results":[{"id":21,"child":11,"child_name":"Mina",
            "center_id":3,"class_name":"Sunflower","belong_to_class":5,"is_approved":true}]}"""

        const val PHOTO_KEPT = """{"access_key":"photo-key-1","info":{"img":{"filename":"picnic.jpg","length":1000,
            "content_type":"image/jpeg","width":40,"height":30}}}"""
    }
}
