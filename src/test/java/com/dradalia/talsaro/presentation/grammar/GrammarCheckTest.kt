package com.dradalia.talsaro.presentation.grammar

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.shownTexts
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The spell check, as the report write screen's spell-check button opens it on the report's text. */
@RunWith(RobolectricTestRunner::class)
class GrammarCheckTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun theCorrectedTextGoesBackToTheWriteScreen() {
        TestServer.answer("/v1/grammar-checker/") { MockResponse().setBody(CHECKED) }
        val intent = Intent(RuntimeEnvironment.getApplication(), GrammarCheckActivity::class.java)
            .putExtra("content", "I has a cat")
            .putExtra("fromActivity", "ReportWriteActivity")
        val check = Robolectric.buildActivity(GrammarCheckActivity::class.java, intent).setup().visible().get()
        // The correction stands between two spaces on each side (it showed bare).
        TestServer.idleUntil { "I   have   a cat" in shownTexts(check.window.decorView) }
        assertTrue(shownTexts(check.window.decorView).toString(), "I   have   a cat" in shownTexts(check.window.decorView))
        assertEquals(listOf("/v1/grammar-checker/ {\"query\":\"I has a cat\"}"), TestServer.sent("/v1/grammar-checker/"))

        // The toolbar's menu holds the one apply item.
        val menu = check.findViewById<Toolbar>(ViewIds.toolbar).menu
        assertEquals(listOf(check.getString(StringResourceIds.application)), (0 until menu.size()).map { menu.getItem(it).title.toString() })

        // Apply: the corrected text and where the correction stands go back.
        shadowOf(check).clickMenuItem(ViewIds.menu_confirm)
        TestServer.idleUntil { check.isFinishing }
        assertTrue(check.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(check).resultCode)
        val result = shadowOf(check).resultIntent
        assertEquals("I have a cat", result.getStringExtra("correct"))
        assertEquals(hashMapOf(2 to 6), result.getSerializableExtra("index"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** v1/grammar-checker/'s answer: "has" is a spelling error for "have". */
        const val CHECKED = """{"sentences":[{"sentence":"I has a cat","result":[{"etype":"no_error","input":"I","output":"I"},
            {"etype":"spell","input":"has","output":"have"}]}]}"""
    }
}
