package com.dradalia.talsaro.presentation

import com.dradalia.talsaro.R
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.idle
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

/** A new Korean member without a role registers a centre from role selection (JoinSelectRoleActivity, which the splash opens). */
@RunWith(RobolectricTestRunner::class)
class JoinAdminTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(ChildRegisterTest.NEW_MEMBER.replace("\"Mina Mom\"", "\"Mina Mom\",\"country_code\":\"KR\"")) }
        TestServer.startLoggedIn()
    }

    @Test
    fun theCentreRoleOpensTheCentreTypesAndAKindergartenOpensItsDetails() {
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val roles = Robolectric.buildActivity(JoinSelectRoleActivity::class.java, opened).setup().get()
        idle()
        // The role choices are the list's footer, its last row.
        val list = roles.binding.inviteListView
        list.adapter.getView(list.adapter.count - 1, null, list).findViewById<android.view.View>(ViewIds.layoutNursery).performClick()
        idle()
        val next = shadowOf(roles).nextStartedActivity
        assertEquals(JoinAdminActivity::class.java.name, next?.component?.className)
        val types = Robolectric.buildActivity(JoinAdminActivity::class.java, next).setup().visible().get()
        // The toolbar shows its title in capitalised words.
        val title = types.getString(R.string.register_nursery_title)
        assertTrue(shownTexts(types.window.decorView).any { it.equals(title, ignoreCase = true) })

        types.binding.layoutKindergarten.performClick()
        idle()
        val form = shadowOf(types).nextStartedActivity
        assertEquals(JoinAdminDetailActivity::class.java.name, form?.component?.className)
        val details = Robolectric.buildActivity(JoinAdminDetailActivity::class.java, form).setup().visible().get()
        idle()
        assertTrue(shownTexts(details.window.decorView).contains(types.getString(R.string.register_kindergarten)))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
