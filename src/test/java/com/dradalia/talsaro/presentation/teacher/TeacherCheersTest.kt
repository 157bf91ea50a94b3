package com.dradalia.talsaro.presentation.teacher

import android.widget.TextView
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.openLink
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.views
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The teacher cheers screen, as its app link (SchemeUtil's loadingMessage) opens it through SchemeActivity. */
@RunWith(RobolectricTestRunner::class)
class TeacherCheersTest {
    @Test
    fun aParentPreviewsTheirCheerAndSendsIt() {
        TestServer.reset()
        TestServer.answer("/v1/teachers/cheers/") { MockResponse().setBody("{}") }
        TestServer.startLoggedIn()
        val cheers = openLink<TeacherCheersActivity>("loadingMessage").visible().get()

        // The preview shows the message over the writer's name, which the screen fills in.
        cheers.binding.edtLoadingMsg.setText("You are great")
        cheers.binding.lblPreview.performClick()
        idle()
        assertEquals(listOf("You are great", "Mina Seven"), shownTexts(cheers.binding.layoutPreview))
        shadowOf(cheers).clickMenuItem(R.id.menu_confirm)
        idle()
        views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<TextView>()
            .single { it.text.toString() == cheers.getString(R.string.confirm) }.performClick()
        TestServer.idleUntil { cheers.binding.edtLoadingMsg.text.isNullOrEmpty() }

        val sent = TestServer.sent("/v1/teachers/cheers/").single()
        assertTrue(sent, sent.endsWith("""{"text":"You are great","author_name":"Mina Seven"}"""))
        assertTrue(shownTexts(cheers.window.decorView).contains(cheers.getString(R.string.teacher_cheers_popup_2)))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
