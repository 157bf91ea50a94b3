/*
 * Follows a member whose country_code is JP from role selection, through the centre types, to
 * JoinAbroadAdminActivity. The test fills the centre form and checks what the form sends and what
 * it hands on. The fake server answers the centre-existence check with 404. The form then starts
 * JoinRegisterClassNewActivity with the centre as JSON in the mCenterItem extra. Each screen is
 * built from the intent the previous one started.
 */
package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.apart
import com.dradalia.talsaro.layOut
import com.dradalia.talsaro.tapAtCentre
import org.junit.Assert.assertTrue
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewActivity
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new Japanese member registers a kindergarten from role selection: outside Korea, the centre form is JoinAbroadAdminActivity. */
@RunWith(RobolectricTestRunner::class)
class JoinAbroadAdminTest {
    @Test
    fun aNewCentreNoOneRegisteredGoesOnToItsClasses() {
        TestServer.reset()
        // ChildRegisterTest's new member, with country_code JP inserted right after the name.
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(ChildRegisterTest.NEW_MEMBER.replace("\"Mina Mom\"", "\"Mina Mom\",\"country_code\":\"JP\"")) }
        // No centre of that name and phone (404).
        TestServer.answer("/v1/centers/exists/") { MockResponse().setResponseCode(404).setBody("{}") }
        TestServer.startLoggedIn()
        // Role selection is built from the activity the app started after login.
        val roles = Robolectric.buildActivity(JoinSelectRoleActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        idle()
        val list = roles.binding.inviteListView
        // The role choices are the list's last row; its nursery layout is the centre role.
        list.adapter.getView(list.adapter.count - 1, null, list).findViewById<android.view.View>(ViewIds.layoutNursery).performClick()
        idle()
        val types = Robolectric.buildActivity(JoinAdminActivity::class.java, shadowOf(roles).nextStartedActivity).setup().get()
        // Kindergarten is tapped; for this JP member the next screen is the abroad form.
        types.binding.layoutKindergarten.performClick()
        idle()
        val next = shadowOf(types).nextStartedActivity
        assertEquals(JoinAbroadAdminActivity::class.java.name, next?.component?.className)

        val form = Robolectric.buildActivity(JoinAbroadAdminActivity::class.java, next).setup().visible().get()
        idle()
        form.binding.edtPhoneNumber.setText("0312345678")
        form.binding.edtName.setText("Tokyo Kids")
        form.binding.edtDetailAddress.setText("1-2 Chiyoda")
        // On a 1080x1920 screen the fields lie apart, and a tap at next checks the centre.
        layOut(form.window.decorView)
        form.binding.run { assertTrue(apart(edtName, lblCountryCode, edtPhoneNumber, edtDetailAddress, includedLayoutJoinTitlebar.lblNext)) }
        tapAtCentre(form.binding.includedLayoutJoinTitlebar.lblNext)
        TestServer.idleUntil { shadowOf(form).peekNextStartedActivity() != null }
        // Exactly one existence check is sent, with the typed phone and name as its JSON body.
        assertEquals(listOf("/v1/centers/exists/ {\"phone\":\"0312345678\",\"name\":\"Tokyo Kids\"}"), TestServer.sent("/v1/centers/exists/"))

        // The class registration gets the centre: a kindergarten in the member's country, at the typed address.
        val classes = shadowOf(form).nextStartedActivity
        assertEquals(JoinRegisterClassNewActivity::class.java.name, classes.component?.className)
        // mCenterItem holds the centre as a JSON string.
        val centre = JSONObject(classes.getStringExtra("mCenterItem")!!)
        assertEquals("kindergarten", centre.getString("kind"))
        // The country code comes from the member's JP; line_1 is the typed detail address.
        assertEquals("JP", centre.getJSONObject("address").getString("country_code"))
        assertEquals("1-2 Chiyoda", centre.getJSONObject("address").getString("line_1"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
