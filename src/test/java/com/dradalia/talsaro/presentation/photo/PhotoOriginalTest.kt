package com.dradalia.talsaro.presentation.photo

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import app.url.ServiceUrls
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.util.PermissionUtil
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.box
import com.dradalia.talsaro.tap
import com.talsaro.data.model.common.ImageInfo
import java.io.ByteArrayOutputStream
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The photo viewer (PhotoDetailActivity): its download menu, and a photo's original as a notice's photo opens it in a
 * Japanese centre, whose photos have originals.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoOriginalTest {
    @Test
    fun theExpandButtonOpensThePhotosOriginal() {
        TestServer.reset()
        TestServer.answer("/v1/centers/3/ ") { MockResponse().setBody("""{"id":3,"name":"Centre Three","address":{"country_code":"jp"},"classes":[]}""") }
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        TestServer.answer("/photos/1/original.jpg") { MockResponse().setBody(Buffer().write(jpeg)) }
        TestServer.startLoggedIn()
        // The viewer as ReadViewPagerBaseFragment opens it for a notice's photo (the notice read screen has originals).
        val photo = ImageInfo().apply { access_key = "k1"; original = ServiceUrls.getServiceApi() + "photos/1/original.jpg" }
        val intent = PhotoDetailIntentBuilder().newIntent(RuntimeEnvironment.getApplication(), arrayListOf(photo), 0, null, "notice", "notice", true)
        val viewer = Robolectric.buildActivity(PhotoDetailActivity::class.java, intent).setup().visible().get()
        idle()
        assertEquals(View.VISIBLE, viewer.binding.btnExpand.visibility)
        viewer.binding.btnExpand.performClick()
        idle()
        val next = shadowOf(viewer).nextStartedActivity
        assertEquals(PhotoOriginalActivity::class.java.name, next?.component?.className)

        val original = Robolectric.buildActivity(PhotoOriginalActivity::class.java, next).setup().visible().get()
        TestServer.idleUntil { original.binding.imageView.drawable is BitmapDrawable }
        assertTrue(original.binding.imageView.drawable is BitmapDrawable)
        // On a 1080x1920 window the photo fills the screen below the back button, whose tap closes the original.
        layOut(original.window.decorView)
        val (back, image) = listOf(original.binding.ivBack, original.binding.imageView).map(::box)
        assertTrue("$back $image", !back.isEmpty && image.top >= back.bottom && image.width() == 1080 && image.bottom == 1920)
        tap(original.binding.ivBack)
        assertTrue(original.isFinishing)
    }

    @Test
    fun downloadOffersItsMenuAtTheBottomAndATapBesideItClosesIt() {
        TestServer.reset()
        TestServer.startLoggedIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*PermissionUtil.getTalsaroRequiredPermissions(app))
        val photos = arrayListOf(ImageInfo().apply { access_key = "k1" }, ImageInfo().apply { access_key = "k2" })
        val intent = PhotoDetailIntentBuilder().newIntent(app, photos, 0, null, "album", "album")
        val viewer = Robolectric.buildActivity(PhotoDetailActivity::class.java, intent).setup().visible().get()
        val b = viewer.binding
        TestServer.idleUntil { b.pager1.adapter?.count == 2 }
        // The toolbar hides itself two seconds (real time) after the photos load unless it was shown since; it is shown
        // as a tap on the photo shows it (PhotoSingleTapListener), and then stays.
        viewer.viewModel.setToolbarAndSaveButtonVisible(true)
        idle()
        // On a 1080x1920 window download is tapped; the menu lies at the bottom, its two save rows apart.
        layOut(viewer.window.decorView)
        tap(b.btnDownload)
        layOut(viewer.window.decorView)
        assertEquals(View.VISIBLE, b.layoutPopups.visibility)
        assertTrue(apart(b.tvSingleDownload, b.tvMultiDownload))
        assertEquals(1920, box(b.layoutMenuBox).bottom)
        // A tap on the photo above the menu closes it.
        tap(b.pager1)
        assertEquals(View.GONE, b.layoutPopups.visibility)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
