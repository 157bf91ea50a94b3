package com.dradalia.talsaro.presentation.album

import com.dradalia.talsaro.texts
import android.content.Intent
import android.os.Looper
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast

/** A teacher writes an album, the write screen opened as the album list's write button opens it. */
@RunWith(RobolectricTestRunner::class)
class AlbumWriteTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.saveTeacherLogin()
    }

    private fun openWrite(): AlbumWriteActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumWriteActivity::class.java)
        val activity = Robolectric.buildActivity(AlbumWriteActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    @Test
    fun withoutAChildTheScreenRefusesToSend() {
        val activity = openWrite()
        shadowOf(activity).clickMenuItem(R.id.menu_confirm)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(TestServer.sent().toString(), 0, TestServer.sent("/v1_3/albums/").size)
        assertFalse(activity.isFinishing)
        // The app's toast (PopupToastHelper) asks for a child.
        val toast = ShadowToast.getLatestToast()?.view
        assertTrue(toast != null && texts(toast).contains(activity.getString(R.string.select_kid_please)))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
