package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.scrollsUpTo
import com.dradalia.talsaro.allowTheDeclaredPermissions
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.views
import com.dradalia.talsaro.presentation.PhotoChooser
import com.dradalia.talsaro.widget.PhotoPickerDialog
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.presentation.EditablePreviewActivity
import com.dradalia.talsaro.box
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.presentation.pickPhotos
import com.dradalia.talsaro.presentation.popup.SelectItemDialog
import com.dradalia.talsaro.upload.UploadService
import java.time.Duration
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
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
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/** A teacher writes a notice on NoticeWriteActivity, opened as the notice list's write button opens it. */
@RunWith(RobolectricTestRunner::class)
class NoticeWriteTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(CENTER) }
        TestServer.saveTeacherLogin()
    }

    private fun openEditor(): NoticeWriteActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NoticeWriteActivity::class.java)
        return Robolectric.buildActivity(NoticeWriteActivity::class.java, intent).setup().get()
    }

    @Test
    fun aTeacherWritesANoticeAndTheServerReceivesIt() {
        val activity = openEditor()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The teacher picks their own class (the first choice of the class dialog), turns comments on, and writes.
        activity.binding.includedSelectClasses.btnSelectClasses.performClick()
        (ShadowDialog.getLatestDialog() as SelectItemDialog).binding.btnOk.performClick()
        activity.binding.switchComment.performClick()
        activity.binding.edtSubject.setText("Picnic on Friday")
        activity.binding.edtContent.setText("We go to the park.")
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_confirm))
        // The editor hands the notice to UploadService (startService); the device runs it.
        TestServer.idleUntil { shadowOf(activity).peekNextStartedService() != null }
        val upload = shadowOf(activity).nextStartedService
        assertEquals(UploadService::class.java.name, upload?.component?.className)
        val service = Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1).get()
        TestServer.idleUntil { TestServer.sent("/v1/notices/").isNotEmpty() && TestServer.uploadsEnded() }
        // Its progress notification is posted to a channel the app created (on another it would not show).
        val channel = shadowOf(service).lastForegroundNotification.channelId
        assertTrue(channel, activity.getSystemService(NotificationManager::class.java).getNotificationChannel(channel) != null)

        val sent = TestServer.sent("/v1/notices/").single()
        assertTrue(sent, sent.startsWith("/v1/notices/ ") && sent.contains("Picnic on Friday") && sent.contains("We go to the park."))
    }

    @Test
    fun thePreviewShowsThePickedPhotosAndHandsBackThoseLeft() {
        val activity = openEditor()
        idle()
        val photos = activity.binding.includedLayoutPhotoSelector
        pickPhotos(activity, photos.layoutAdd, "swing.jpg", "slide.jpg")
        // The photo row's show-all opens the preview on both photos.
        photos.lblShowAll.performClick()
        val start = shadowOf(activity).nextStartedActivityForResult
        val preview = Robolectric.buildActivity(EditablePreviewActivity::class.java, start.intent).setup().visible().get()
        layOut(preview.window.decorView)
        val grid = preview.binding.rvImage
        assertEquals(2, grid.childCount)

        // The teacher removes the first photo and closes the preview: the notice keeps the other one.
        grid.getChildAt(0).findViewById<View>(R.id.fl_btn_delete_item).performClick()
        preview.onBackPressed()
        shadowOf(activity).receiveResult(start.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertEquals(listOf("slide.jpg"), activity.mediaAdapter!!.images.map { it.original_file_name })
        assertEquals("1/50", photos.lblItemCount.text.toString())
    }

    /** The photo row's attach sheet names its rows: the one that says camera opens the camera, the one that says album the several-photos pick (they read "attach photo items 1" and "2"). */
    @Test
    fun theAttachSheetsRowsSayWhichOpensTheCameraAndWhichTheAlbum() {
        val activity = openEditor()
        idle()
        val add = activity.binding.includedLayoutPhotoSelector.layoutAdd
        for ((label, action) in listOf(R.string.attach_photo_item_take_photo to PhotoChooser.ACTION_TAKE_PHOTO,
                R.string.attach_photo_item_photo_album_select to PhotoChooser.ACTION_PICK_MULTI)) {
            add.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = activity.supportFragmentManager.findFragmentByTag("bottomSheet") as PhotoPickerDialog
            val row = views(sheet.requireView()).filterIsInstance<TextView>().firstOrNull { it.text.toString() == activity.getString(label) }
            assertTrue(texts(sheet.requireView()).toString(), row != null)
            row!!.performClick()
            assertEquals(action, shadowOf(activity).nextStartedActivityForResult?.intent?.action)
            sheet.dismissNow()
        }
    }

    @Test
    fun theFormScrollsUnderTheToolbarToItsLowerFields() {
        val activity = openEditor()
        idle()
        assertTrue(scrollsUpTo(activity.window.decorView, activity.binding.layoutScroll, activity.binding.edtContent))
        // The attached files' list spans the form below its title.
        layOut(activity.window.decorView)
        val files = activity.binding.includedLayoutPreviewFiles
        val (title, list) = listOf(files.previewFilesTitleTextView, files.previewFilesRecyclerView).map(::box)
        assertTrue("$title $list", list.top >= title.bottom && title.bottom > files.root.let(::box).top && list.width() == 1080)
    }

    /** A Korean centre that posts to its homepage: the homepage switch beside its words; a tap on it turns on the blur and push options below. */
    @Test
    fun aTapOnTheHomepageSwitchTurnsOnItsOptions() {
        val korean = TestServer.TEACHER_CENTER.replace("\"classes\"", "\"address\":{\"country_code\":\"kr\"},\"option\":{\"is_homepage_on\":true},\"classes\"")
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.TEACHER_ME_INFO.replace(TestServer.TEACHER_CENTER, korean)) }
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody(korean) }
        TestServer.startLoggedIn()
        val activity = openEditor()
        idle()
        val (home, blur, push) = with(activity.binding) { Triple(includedLayoutHomepage, includedLayoutHomepageOptionBlur, includedLayoutHomepageOptionPush) }
        // On a 1080x1920 screen, the form scrolled to the homepage row.
        layOut(activity.window.decorView)
        activity.binding.layoutScroll.scrollTo(0, box(home.root).top - box(activity.binding.layoutScroll).top)
        layOut(activity.window.decorView)
        assertTrue(apart(home.txtHomepage, home.switchHomepage))
        tap(home.switchHomepage)
        layOut(activity.window.decorView)

        assertTrue(home.switchHomepage.isChecked && blur.switchOptionBlur.isChecked && push.switchOptionPush.isChecked)
        assertTrue(apart(home.switchHomepage, blur.txtOptionBlur, blur.switchOptionBlur, blur.txtOptionBlurDesc, push.txtOptionPush, push.switchOptionPush, push.txtOptionPushDesc))
        assertEquals(activity.getString(R.string.homepage_option_push_on_desc), push.txtOptionPushDesc.text.toString())
    }

    /** The attached files' add row, on a phone whose user allowed what the app asked: the file chooser opens on the kinds a notice takes. */
    @Test
    fun theAddFileRowOpensTheFileChooser() {
        allowTheDeclaredPermissions()
        val activity = openEditor()
        idle()
        layOut(activity.window.decorView)
        val files = activity.binding.includedLayoutPreviewFiles.previewFilesRecyclerView
        files.getChildAt(files.childCount - 1).performClick()
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.action)
    }

    /** A title typed and back pressed: the editor asks before it drops the notice instead of closing. */
    @Test
    fun backAfterTypingATitleAsksBeforeDroppingTheNotice() {
        val activity = openEditor()
        idle()
        activity.binding.edtSubject.setText("Picnic on Friday")
        activity.onBackPressed()
        idle()

        assertFalse(activity.isFinishing)
        val asked = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(asked.toString(), asked.contains(activity.getString(R.string.cancel_editing_confirm_msg)))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val CENTER = """{"id":3,"name":"Centre Three","classes":[{"id":5,"name":"Sunflower"}]}"""
    }
}
