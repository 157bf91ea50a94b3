/*
 * Drives the photo editor under Robolectric the way the gallery's select screen hands it a picked
 * photo, then checks rotation, layout and the placing, dragging and pinching of stickers. Every
 * test starts from open(), which resets the test server, logs in, writes a 40x30 JPEG into the
 * app's files directory and launches the editor on it. The tests click the editor's buttons by id,
 * calling idle() after each click, and then read either the result intent or the laid-out view
 * bounds. Sticker tests use native graphics so that the sticker resource decodes to a real bitmap.
 */
package com.dradalia.talsaro.presentation.photoeditor

import com.dradalia.talsaro.box
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The photo editor as the gallery's select screen (MediaSelectActivity) opens it on the picked photo. */
@RunWith(RobolectricTestRunner::class)
class PhotoEditorTest {
    /** The editor on one picked photo, as the select screen's edit button opens it: the photo and the screen. */
    private fun open(): Pair<File, PhotoEditorActivity> {
        TestServer.reset()
        TestServer.startLoggedIn()
        // The photo is 40 wide and 30 tall, so the rotate test can see a quarter turn as swapped
        // dimensions.
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "swing.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The select screen's edit button hands over the picked photos as bundles with their paths.
        val intent = Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity::class.java)
            .putParcelableArrayListExtra("fileInfoList", arrayListOf(bundleOf("path" to photo.path, "size" to photo.length())))
        // setup().visible() takes the activity through start-up and attaches its window, which
        // later layOut calls need.
        val editor = Robolectric.buildActivity(PhotoEditorActivity::class.java, intent).setup().visible().get()
        idle()
        return photo to editor
    }

    @Test
    fun aRotatedPhotoComesBackAsANewFileBesideItsOriginal() {
        val (photo, editor) = open()
        // Rotate menu, one quarter turn, apply, use.
        for (id in listOf(R.id.btn_rotate_scr, R.id.btnEditorRotate, R.id.btnApply, R.id.btnUse)) {
            // In order, these clicks open rotate mode, turn once, commit the edit and finish with
            // a result; idle() lets posted work settle before the next button.
            editor.findViewById<View>(id).performClick()
            idle()
        }

        // single() fails the test unless exactly one bundle comes back for the one picked photo.
        val edited = shadowOf(editor).resultIntent.getParcelableArrayListExtra<Bundle>("fileInfoList")!!.single()
        assertEquals(photo.path, edited.getString("editOriginPath"))
        // inJustDecodeBounds reads only the header, so outWidth and outHeight give the new file's
        // size: 40x30 turned a quarter becomes 30 wide and 40 tall.
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(edited.getString("path"), it) }
        assertEquals(listOf(30, 40), listOf(size.outWidth, size.outHeight))
    }

    /** Laid out on a 1080x1920 window: the photos fill the editor under its menu bar, and the sticker menu opens at the bottom. */
    @Test
    fun thePhotosFillTheEditorAndTheStickerMenuOpensBelowTheMenuBar() {
        val editor = open().second
        fun bounds(id: Int) = box(editor.findViewById<View>(id))
        // Bounds mean nothing until the views are laid out on the 1080x1920 window.
        layOut(editor.window.decorView)
        val frame = bounds(R.id.rootFrameLayout)
        assertEquals(frame, bounds(R.id.multiPhotoPager))
        val bar = bounds(R.id.layoutTopBar)
        val menus = listOf(R.id.btn_rotate_scr, R.id.btn_sticker_scr, R.id.btn_filter_scr, R.id.btnUse).map(::bounds)
        // zipWithNext pairs neighbouring buttons, so right <= left holds for every pair only if
        // they run left to right without overlapping.
        assertTrue(menus.toString(), frame.height() > 0 && bar.top == frame.top && menus.all { !it.isEmpty && bar.contains(it) } &&
            menus.zipWithNext().all { (a, b) -> a.right <= b.left })
        val count = bounds(R.id.lblSelectedCount)
        assertTrue(count.toString(), !count.isEmpty && count.bottom == frame.bottom)

        editor.findViewById<View>(R.id.btn_sticker_scr).performClick()
        idle()
        // A second layout is needed because opening the sticker menu changes which views are
        // shown.
        layOut(editor.window.decorView)
        val stickers = bounds(R.id.stickerMenuPager)
        assertTrue(stickers.toString(), editor.findViewById<View>(R.id.stickerMenuPager).isShown && stickers.bottom == frame.bottom &&
            stickers.top >= bar.bottom && bounds(R.id.stickerMenuPagerMenu).height() > 0)
    }

    /** Natively decoded, as on a device: a shape placeholder would decode to null and throw at stickerBitmap!!. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedStickerIsPlacedOnThePhoto() {
        val editor = open().second
        editor.findViewById<View>(R.id.btn_sticker_scr).performClick()
        idle()
        // The sticker menu's entries are found by tag, and tag "1" is the sticker that all of
        // these tests place.
        editor.findViewById<View>(R.id.stickerMenuPagerMenu).findViewWithTag<View>("1").performClick()
        idle()

        val frame = editor.findViewById<ViewGroup>(R.id.rootFrameLayout)
        // This relies on the placed sticker being the frame's last child.
        val sticker = frame.getChildAt(frame.childCount - 1) as ImageView
        val bitmap = (sticker.drawable as BitmapDrawable).bitmap
        assertTrue(sticker.isShown)
        // The placed sticker's bitmap is expected at 24x24.
        assertEquals(listOf(24, 24), listOf(bitmap.width, bitmap.height))
    }

    /** A sticker alone, applied and used: the editor hands back the photo with the sticker burnt in, as a new file. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStickerAloneIsAppliedAndHandedBack() {
        val (photo, editor) = open()
        editor.findViewById<View>(R.id.btn_sticker_scr).performClick()
        idle()
        editor.findViewById<View>(R.id.stickerMenuPagerMenu).findViewWithTag<View>("1").performClick()
        idle()
        for (id in listOf(R.id.btnApply, R.id.btnUse)) {
            editor.findViewById<View>(id).performClick()
            idle()
        }

        // Safe calls let a missing result show up as an assertion failure rather than a crash at
        // this line.
        val edited = shadowOf(editor).resultIntent?.getParcelableArrayListExtra<Bundle>("fileInfoList")?.single()
        assertEquals(photo.path, edited?.getString("editOriginPath"))
        // A non-empty file at the returned path shows that the image with the sticker burnt in was
        // written.
        assertTrue(File(edited!!.getString("path")!!).length() > 0)
    }

    /** A placed sticker dragged with one finger: the editor stays open, the sticker on it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStickerDraggedWithOneFingerStaysOnThePhoto() {
        val editor = open().second
        editor.findViewById<View>(R.id.btn_sticker_scr).performClick()
        idle()
        editor.findViewById<View>(R.id.stickerMenuPagerMenu).findViewWithTag<View>("1").performClick()
        idle()
        val frame = editor.findViewById<ViewGroup>(R.id.rootFrameLayout)
        val sticker = frame.getChildAt(frame.childCount - 1) as ImageView

        // One finger goes down at x=5, moves 20 px right and lifts, all at y=5 in the sticker's
        // own coordinates.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_MOVE to 25f, MotionEvent.ACTION_UP to 25f)) {
            sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 5f, 0))
        }
        idle()
        assertTrue(!editor.isFinishing && sticker.isShown)
    }

    /** A placed sticker pinched from 100 to 200 px finger spacing: it doubles in size where it stands. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aStickerPinchedToTwiceTheSpacingDoublesWhereItStands() {
        val editor = open().second
        // Layout comes first so that the sticker is placed into a measured frame and its layout
        // params hold real sizes and margins.
        layOut(editor.window.decorView)
        editor.findViewById<View>(R.id.btn_sticker_scr).performClick()
        idle()
        editor.findViewById<View>(R.id.stickerMenuPagerMenu).findViewWithTag<View>("1").performClick()
        idle()
        val frame = editor.findViewById<ViewGroup>(R.id.rootFrameLayout)
        val sticker = frame.getChildAt(frame.childCount - 1) as ImageView
        val (width, height, left, top) = (sticker.layoutParams as FrameLayout.LayoutParams).run { listOf(width, height, leftMargin, topMargin) }

        // Builds one event with a pointer for each x, with ids 0 to n-1 and every pointer at y=10.
        fun touch(action: Int, vararg xs: Float) = MotionEvent.obtain(0, 0, action, xs.size,
            Array(xs.size) { i -> MotionEvent.PointerProperties().apply { id = i } },
            Array(xs.size) { i -> MotionEvent.PointerCoords().apply { x = xs[i]; y = 10f } }, 0, 0, 1f, 1f, 0, 0, 0, 0)
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10f))
        // ACTION_POINTER_DOWN shifted by pointer index 1 reports a second finger landing at 110,
        // which is 100 px from the first.
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10f, 110f))
        // Moving the second finger to 210 makes the spacing 200, twice the starting 100, which is
        // a scale of 2.
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 10f, 210f))
        val after = sticker.layoutParams as FrameLayout.LayoutParams
        assertTrue("$width x $height", width > 0 && height > 0)
        // Width and height must double while both margins stay the same, so the sticker grows in
        // place without shifting.
        assertEquals(listOf(2 * width, 2 * height, left, top), listOf(after.width, after.height, after.leftMargin, after.topMargin))
    }

    /**
     * TestServer.start() runs once, before any test in the class.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
