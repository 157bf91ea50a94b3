package com.dradalia.talsaro.presentation

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.widget.AddPictureBottomSheet
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.widget.PhotoPickerDialog
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.common.ImageInfo
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A writer's user adds photos: [add] (the photo row's add button) opens the attach sheet, whose several-photos row opens
 * PhotoChooser, which opens the gallery and hands the photos picked there (40x30 JPEGs named [names]) back to [writer].
 */
fun pickPhotos(writer: AppCompatActivity, add: View, vararg names: String) {
    add.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val sheet = writer.supportFragmentManager.findFragmentByTag("bottomSheet") as PhotoPickerDialog
    (sheet.requireView() as ViewGroup).getChildAt(1).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    answerTheChooser(writer, *names)
}

/**
 * A writer's user adds one photo: [add] opens the one-picture sheet, a tap on whose gallery row opens PhotoChooser in one-photo
 * mode ("single_photo"), which opens the gallery and hands the photo picked there (a 40x30 JPEG named [name]) back.
 */
fun pickOnePhoto(writer: AppCompatActivity, add: View, name: String) {
    add.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val sheet = writer.supportFragmentManager.findFragmentByTag(AddPictureBottomSheet.FRAGMENT_TAG_ADD_ONLY_PICTURE_BOTTOM_SHEET_DIALOG)
    // Laid out on a 1080x1920 screen the camera and gallery rows stand apart; the tap lands at the gallery row's centre.
    val (camera, gallery) = listOf(ViewIds.lblTakePicture, ViewIds.tv_pick_picture).map { sheet!!.requireView().findViewById<View>(it) }
    layOut(gallery.rootView)
    assertTrue(apart(camera, gallery))
    tap(gallery)
    assertEquals(PhotoChooser.ACTION_PICK_PHOTO, shadowOf(writer).peekNextStartedActivityForResult()?.intent?.action)
    answerTheChooser(writer, name)
}

/** The chooser that [writer] started, through the gallery's answer of [names] back to [writer]. */
fun answerTheChooser(writer: AppCompatActivity, vararg names: String) {
    val chooserStart = shadowOf(writer).nextStartedActivityForResult
    assertEquals(PhotoChooser::class.java.name, chooserStart.intent.component?.className)
    // The device has granted the media permissions; the chooser opens the gallery at once.
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(*PermissionUtil.getTalsaroRequiredPermissions(app),
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    val chooser = Robolectric.buildActivity(PhotoChooser::class.java, chooserStart.intent).setup().get()
    TestServer.idleUntil { shadowOf(chooser).peekNextStartedActivityForResult() != null }
    val gallery = shadowOf(chooser).nextStartedActivityForResult
    val picked = names.map { name ->
        val photo = File(writer.filesDir, name)
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ImageInfo().apply {
            file = photo
            original_file_path = photo.path
            original_file_name = photo.name
            fileOriginalUri = Uri.fromFile(photo).toString()
            file_size = photo.length()
            width = 40
            height = 30
        }
    }
    // The gallery gives the pick back as its select screen does (502, "multi").
    shadowOf(chooser).receiveResult(gallery.intent, PhotoChooser.RESULT_PICK_PHOTO,
        Intent().putExtra("multi", CommonClass.toArrayJson(ArrayList(picked))))
    assertTrue(chooser.isFinishing)
    shadowOf(writer).receiveResult(chooserStart.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}
