package com.dradalia.talsaro.presentation.belvora

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.presentation.belvora.view.BelvoRaActivity
import com.dradalia.talsaro.presentation.entry.EntryActivity
import com.dradalia.talsaro.box
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.presentation.report.ReportWriteActivity
import com.dradalia.talsaro.allowTheDeclaredPermissions
import com.dradalia.talsaro.shownTexts
import com.talsaro.data.model.belvora.SharedMedia
import java.io.File
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The share screen (BelvoRaActivity) as the splash opens it for a photo that another app shares with a logged-in teacher. */
@RunWith(RobolectricTestRunner::class)
class BelvoRaTest {
    /** The share screen as the splash opens it for the shared photo, once it offers the boards: the screen and the boards' list. */
    private fun open(): Pair<BelvoRaActivity, RecyclerView> {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(TestServer.TEACHER_ME_INFO) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(TestServer.TEACHER_CLASSES) }
        val app = RuntimeEnvironment.getApplication()
        allowTheDeclaredPermissions()
        TestServer.saveLogin()
        val photo = File(app.cacheDir, "images/photo.jpg").apply { parentFile!!.mkdirs() }
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val share = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo))
        // The other app names no screen: the share goes to the one whose intent filter takes it, the splash.
        val taker = app.packageManager.queryIntentActivities(share, 0).single().activityInfo
        assertEquals(EntryActivity::class.java.name, taker.name)
        share.setClassName(taker.packageName, taker.name)
        val splash = Robolectric.buildActivity(EntryActivity::class.java, share).setup().get()
        TestServer.idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(BelvoRaActivity::class.java.name, next?.component?.className)
        val belvora = Robolectric.buildActivity(BelvoRaActivity::class.java, next).setup().get()
        val boards = belvora.findViewById<RecyclerView>(ViewIds.select_menu_recycler_view)
        TestServer.idleUntil { boards.visibility == View.VISIBLE && boards.childCount > 0 }
        return belvora to boards
    }

    @Test
    fun aSharedPhotoGoesToTheBoardTheTeacherPicks() {
        val (belvora, boards) = open()
        // Once the photo is read, the boards a teacher may post to are offered (memo, notice, album; the centre has no
        // open board); the memo opens its writer with the photo.
        assertEquals(listOf(R.string.memo, R.string.notice, R.string.album).map { belvora.getString(it) }, shownTexts(boards))
        (boards.getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        TestServer.idleUntil { shadowOf(belvora).peekNextStartedActivity() != null }
        val write = shadowOf(belvora).nextStartedActivity
        assertEquals(ReportWriteActivity::class.java.name, write?.component?.className)
        val shared = (write!!.getSerializableExtra("sharedMedia") as SharedMedia).sharedImagesInfo
        assertTrue(shared.single().original_file_name.endsWith("photo.jpg"))
    }

    /** On a 1080x1920 window the boards stand one under another between the teacher's role and the account button; a tap at the button closes the screen. */
    @Test
    fun theBoardsStandBetweenTheRoleAndTheAccountButton() {
        val (belvora, boards) = open()
        layOut(belvora.window.decorView)
        val (role, list, button) = listOf(ViewIds.current_role_type_name_textview, ViewIds.select_menu_recycler_view, ViewIds.change_account_button).map { box(belvora.findViewById(it)) }
        val rows = (0..1).map { box(boards.getChildAt(it)) }
        assertTrue("$role $list $rows $button", role.bottom <= list.top && list.bottom <= button.top && button.bottom == 1920 && !button.isEmpty &&
            rows[0].width() == 1080 && rows[0].height() > 0 && rows[0].bottom <= rows[1].top)

        tap(belvora.findViewById(ViewIds.change_account_button))
        assertTrue(belvora.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
