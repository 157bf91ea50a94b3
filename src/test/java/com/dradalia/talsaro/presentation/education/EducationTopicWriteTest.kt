/*
 * Exercises EducationTopicWriteActivity for activity 71. It covers typing and sending, taking in a
 * material from the favourites, removing a photo, and pressing back with unsent text. send()
 * presses the toolbar's send and catches the UploadService start the editor makes. It then builds
 * and runs that service itself, since Robolectric records started services without running them.
 * It returns the single report request the server got, which @Before answers with id 82. The photo
 * test goes through PhotoChooser and hands each screen's result back by hand.
 */
package com.dradalia.talsaro.presentation.education

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.presentation.PhotoChooser
import com.dradalia.talsaro.util.PermissionUtil
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import java.io.File
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.upload.UploadService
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

/** A teacher writes an activity report, opened as the report list's write button opens it. */
@RunWith(RobolectricTestRunner::class)
class EducationTopicWriteTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        // The answer is registered for every test, so any send gets the new report's id back.
        TestServer.answer("/v1/activity-reports/") { MockResponse().setBody("""{"id":82}""") }
        TestServer.saveTeacherLogin()
    }

    /**
     * Only the activity model is passed; its id 71 later appears in the sent body as
     * "activity":71.
     */
    private fun openTheWriteScreen(): EducationTopicWriteActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), EducationTopicWriteActivity::class.java)
            .putExtra("jsonActivityModel", """{"id":71,"name":"Ballet"}""")
        return Robolectric.buildActivity(EducationTopicWriteActivity::class.java, intent).setup().get()
    }

    /** Sends the report from the toolbar and runs the upload the editor hands to UploadService; returns what the server got. */
    private fun send(activity: EducationTopicWriteActivity): String {
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_send))
        // peek leaves the intent in the queue, so the next line can take it.
        TestServer.idleUntil { shadowOf(activity).peekNextStartedService() != null }
        val upload = shadowOf(activity).nextStartedService
        assertEquals(UploadService::class.java.name, upload?.component?.className)
        // startCommand is called with flags 0 and start id 1, running the upload the editor
        // queued.
        Robolectric.buildService(UploadService::class.java, upload).create().startCommand(0, 1)
        // Waits both for the report request to be recorded and for TestServer to report the
        // uploads as ended.
        TestServer.idleUntil { TestServer.sent("/v1/activity-reports/").isNotEmpty() && TestServer.uploadsEnded() }
        // single() also asserts that the report was posted exactly once.
        return TestServer.sent("/v1/activity-reports/").single()
    }

    @Test
    fun aTeacherWritesAReportAndTheServerReceivesIt() {
        val activity = openTheWriteScreen()
        activity.binding.edtSubject.setText("Stretching")
        activity.binding.edtContent.setText("We stretched")

        val sent = send(activity)
        // The space after the path marks where the body begins in the recorded request.
        assertTrue(sent, sent.startsWith("/v1/activity-reports/ ") && sent.contains("Stretching") && sent.contains("We stretched") && sent.contains("\"activity\":71"))
        assertEquals(301, shadowOf(activity).resultCode)
    }

    @Test
    fun aMaterialPickedFromTheFavouritesGoesIntoTheReport() {
        // Answers with MaterialListTest's favourites: one programme, id 41.
        TestServer.answer("/v1/me/favorites/programs/") { MockResponse().setBody(MaterialListTest.FAVORITES) }
        val activity = openTheWriteScreen()
        generateSequence { shadowOf(activity).nextStartedActivity }.count()
        activity.binding.btnLoadEducationProgram.performClick()
        var toFavorites: Intent? = null
        // The intent is captured inside the wait, because each read of nextStartedActivity removes
        // it from the queue.
        TestServer.idleUntil { toFavorites = shadowOf(activity).nextStartedActivity; toFavorites != null }
        assertEquals(ASProgramFavoriteListActivity::class.java.name, toFavorites?.component?.className)

        // The favourite list hands back the material its material list returned (MaterialListTest runs that path).
        val picked = Intent().putExtra("jsonMaterialModel",
            """{"id":62,"title":"Counting song","content":"One, two, three","files":[{"id":5,"original_file_name":"counting.pdf"}]}""")
        // The picked material has id 62, its content and one file, in the shape the favourite list
        // returns.
        shadowOf(activity).receiveResult(toFavorites, Activity.RESULT_OK, picked)
        // The content field takes the material's content.
        assertEquals("One, two, three", activity.binding.edtContent.text.toString())
        // The material's file shows as a row of the lesson section, its tap area holding the file's name.
        val fileRow = activity.binding.includedLesson.layoutLessonFiles.getChildAt(0).findViewById<View>(R.id.layout_item)
        assertEquals("counting.pdf", fileRow.findViewById<TextView>(R.id.file_name_text_view).text.toString())
        activity.binding.edtSubject.setText("Songs")

        val sent = send(activity)
        // The material's id 62 goes out as attached_material next to its content.
        assertTrue(sent, sent.contains("One, two, three") && sent.contains("\"attached_material\":62"))
    }

    @Test
    fun aPhotoAttachedByMistakeIsTakenOffTheReport() {
        val activity = openTheWriteScreen()
        // The add-photo button starts PhotoChooser for a result, which is read on the next line.
        activity.binding.btnAddPhoto.performClick()
        // The chooser asks what to add; the teacher picks several photos in the gallery.
        val chooserStart = shadowOf(activity).nextStartedActivityForResult
        val app = RuntimeEnvironment.getApplication()
        // Permissions are granted on the application before the chooser is built: the app's
        // required set plus READ_MEDIA_IMAGES.
        shadowOf(app).grantPermissions(*PermissionUtil.getTalsaroRequiredPermissions(app), Manifest.permission.READ_MEDIA_IMAGES)
        val chooser = Robolectric.buildActivity(PhotoChooser::class.java, chooserStart.intent).setup().get()
        chooser.binding.selectMultiPhoto.performClick()
        // Waits until the chooser has started its gallery request, whose intent is answered below.
        TestServer.idleUntil { shadowOf(chooser).peekNextStartedActivityForResult() != null }
        val photos = listOf("swing.jpg", "slide.jpg").map { name ->
            val photo = File(activity.filesDir, name)
            // Writes a real 40x30 JPEG, so the file exists and has a non-zero length for
            // file_size.
            photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            ImageInfo().apply { file = photo; original_file_path = photo.path; original_file_name = name; file_size = photo.length() }
        }
        // Hands the chooser the gallery result: RESULT_PICK_PHOTO with both photos as a JSON array
        // under "multi".
        shadowOf(chooser).receiveResult(shadowOf(chooser).nextStartedActivityForResult.intent, PhotoChooser.RESULT_PICK_PHOTO,
            Intent().putExtra("multi", CommonClass.toArrayJson(ArrayList(photos))))
        // The chooser's own result goes on to the editor, as the platform would deliver it.
        shadowOf(activity).receiveResult(chooserStart.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        // Layout gives the thumbnails sizes, which the isShown and width checks below need.
        layOut(activity.window.decorView)
        val grid = activity.binding.grid1
        // One grid cell for each of the two picked photos.
        assertEquals(2, grid.childCount)

        // The first photo's remove button shows on its thumbnail; the photo fades out and leaves the report.
        val remove = grid.getChildAt(0).findViewById<View>(R.id.iv_remove_photo)
        assertTrue(remove.isShown && remove.width > 0 && remove.height > 0)
        remove.performClick()
        // Runs the main looper's queued work, so the fade-out and the removal happen before the
        // checks.
        idle()
        // Two photos less the removed one leave 1, which the counter shows against 30.
        assertEquals("1 / 30", activity.binding.lblAttCount.text.toString())
        // The first photo, swing.jpg, was removed, so only slide.jpg is left in the adapter.
        assertEquals(listOf("slide.jpg"), activity.mAdapter.getImageList().map { it.original_file_name })
    }

    /** A report typed and then left with back asks before it is dropped instead of closing the editor. */
    @Test
    fun backAfterTypingAsksBeforeDroppingTheReport() {
        val activity = openTheWriteScreen()
        activity.binding.edtContent.setText("We stretched")

        // Back is pressed with text in the content field but nothing sent yet.
        activity.onBackPressed()
        idle()

        // The editor stays open while the confirmation is showing.
        assertFalse(activity.isFinishing)
        // Reads the texts of the latest dialog's whole window, where the confirmation message is
        // found.
        val asked = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(asked.toString(), asked.contains(activity.getString(R.string.cancel_editing_confirm_msg)))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
