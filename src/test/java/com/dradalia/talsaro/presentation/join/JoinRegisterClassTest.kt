/*
 * Drives JoinRegisterClassNewActivity under Robolectric against TestServer, which answers the
 * centre creation with 201. Each test opens the screen through openClasses with the same extras.
 * It then works the fragment's bottom sheet, class list and finish menu item, and checks what
 * TestServer recorded as sent. The server starts once for the class, and before each test it is
 * reset, given its answer and logged in, in that order, before any screen opens.
 */
package com.dradalia.talsaro.presentation.join

import android.content.Intent
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.tapAtCentre
import android.view.View
import com.dradalia.talsaro.texts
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

/**
 * A new centre's classes (JoinRegisterClassNewActivity), opened as the centre details screen opens it once the server
 * knows no centre of that name and phone: the centre's kind, the screen's title and the centre as JSON.
 */
@RunWith(RobolectricTestRunner::class)
class JoinRegisterClassTest {
    /**
     * Resetting first makes sent() hold only this test's requests; the answer and the login must
     * be in place before openClasses builds the screen.
     */
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/centers/") { MockResponse().setResponseCode(201).setBody("""{"id":30,"name":"New Centre"}""") }
        TestServer.startLoggedIn()
    }

    private fun openClasses(): JoinRegisterClassNewActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), JoinRegisterClassNewActivity::class.java)
            .putExtra("type", 1).putExtra("kind", "kindergarten").putExtra("title", "Register")
            .putExtra("mCenterItem", """{"name":"New Centre","phone":"0212345678","kind":"kindergarten"}""")
        // visible() attaches the window, so layOut can measure the views and isShown can be true;
        // idle() then runs the work the screen posted while starting.
        val activity = Robolectric.buildActivity(JoinRegisterClassNewActivity::class.java, intent).setup().visible().get()
        idle()
        return activity
    }

    @Test
    fun aNewCentreIsCreatedWithTheClassItsDirectorAdds() {
        val activity = openClasses()
        val fragment = activity.supportFragmentManager.findFragmentById(ViewIds.container) as JoinRegisterClassNewFragment
        // The sheet opens by itself; on a screen its cancel, name field and complete lie apart.
        val sheet = fragment.binding.layoutBottomSheet
        // The sheet opens on posted work rather than during setup, so the test waits for
        // isExpended instead of checking it at once.
        TestServer.idleUntil { sheet.isExpended }
        val edit = fragment.binding.includeEdit
        edit.customEdittext.contents = "Tulip"
        layOut(activity.window.decorView)
        assertTrue(apart(edit.tvSubTitle, edit.customEdittext, edit.tvComplete))
        tap(edit.tvComplete)
        // The class shows in the list only after the sheet's complete is handled. The centre's own
        // name is checked in the same list afterwards.
        TestServer.idleUntil { texts(fragment.binding.rvJoinClass).contains("Tulip") }
        assertTrue(texts(fragment.binding.rvJoinClass).contains("New Centre"))
        // The closed sheet leaves the add button clear, and a tap on it opens the sheet again.
        layOut(activity.window.decorView)
        assertTrue(apart(fragment.binding.vAdd, sheet))
        tap(fragment.binding.vAdd)
        assertTrue(sheet.isExpended)

        // Finish is what sends the centre: exactly one request is expected, and its body must
        // carry the centre's name and the single class typed above.
        shadowOf(activity).clickMenuItem(ViewIds.menu_finish)
        TestServer.idleUntil { activity.isFinishing }
        val sent = TestServer.sent("/v1/centers/ ").single()
        assertTrue(sent, sent.contains(""""name":"New Centre"""") && sent.contains(""""initial_classes":[{"name":"Tulip"}]"""))
        assertEquals(201, shadowOf(activity).resultCode)
    }

    @Test
    fun theClassNamesClearButtonStandsBesideTheNameAndEmptiesTheField() {
        val activity = openClasses()
        val fragment = activity.supportFragmentManager.findFragmentById(ViewIds.container) as JoinRegisterClassNewFragment
        // Here the sheet is opened by clicking vAdd directly, rather than by waiting for it to
        // open by itself.
        fragment.binding.vAdd.performClick()
        TestServer.idleUntil { fragment.binding.layoutBottomSheet.isExpended }
        val field = fragment.binding.includeEdit.customEdittext
        field.contents = "Tulip"
        layOut(activity.window.decorView)
        // The name field and its clear button are looked up inside the custom edit text, and
        // paired in ViewIds order as name and clear.
        val (name, clear) = listOf(ViewIds.editText, ViewIds.ivCancel).map { field.findViewById<View>(it) }
        assertTrue(clear.isShown && apart(name, clear))

        // A tap at the clear button's laid-out centre must leave the field's contents as the empty
        // string.
        tapAtCentre(clear)
        assertEquals("", field.contents)
    }

    @Test
    fun finishingWithoutAClassCreatesNoCentre() {
        val activity = openClasses()
        // With no class added, finish sends no request and the activity stays open.
        shadowOf(activity).clickMenuItem(ViewIds.menu_finish)
        idle()
        assertTrue(TestServer.sent("/v1/centers/ ").isEmpty())
        assertFalse(activity.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TestServer.start()
    }
}
