package com.dradalia.talsaro.presentation.photoeditor

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.idle
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The photo editor as the gallery's select screen (MediaSelectActivity) opens it on the picked photo. */
@RunWith(RobolectricTestRunner::class)
class PhotoEditorTest {
    @Test
    fun aRotatedPhotoComesBackAsANewFileBesideItsOriginal() {
        TestServer.reset()
        TestServer.startLoggedIn()
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "swing.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The select screen's edit button hands over the picked photos as bundles with their paths.
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity::class.java)
            .putParcelableArrayListExtra("fileInfoList", arrayListOf(bundleOf("path" to photo.path, "size" to photo.length())))
        val editor = Robolectric.buildActivity(PhotoEditorActivity::class.java, intent).setup().visible().get()
        idle()
        // Rotate menu, one quarter turn, apply, use.
        for (id in listOf(R.id.btn_rotate_scr, R.id.btnEditorRotate, R.id.btnApply, R.id.btnUse)) {
            editor.findViewById<View>(id).performClick()
            idle()
        }

        val edited = shadowOf(editor).resultIntent.getParcelableArrayListExtra<Bundle>("fileInfoList")!!.single()
        assertEquals(photo.path, edited.getString("editOriginPath"))
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(edited.getString("path"), it) }
        assertEquals(listOf(30, 40), listOf(size.outWidth, size.outHeight))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
