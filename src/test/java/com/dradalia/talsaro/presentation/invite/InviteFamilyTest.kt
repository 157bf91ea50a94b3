package com.dradalia.talsaro.presentation.invite

import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.widget.EditText
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.openLink
import com.dradalia.talsaro.presentation.mainScreenWithTheDrawerOpen
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.toastTexts
import com.dradalia.talsaro.views
import com.talsaro.domain.constants.MenuType
import menu.MenuItem2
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
import org.robolectric.shadows.ShadowDialog

/**
 * A parent invites a family member on the family invitation screen: it hands the
 * invitation (who invites, and the app's invite link that carries the parent's account) to the
 * app the parent picks to send it. The parent also recommends the app to centres (InviteNurseryActivity).
 */
@RunWith(RobolectricTestRunner::class)
class InviteFamilyTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(KOREAN_PARENT) }
        TestServer.startLoggedIn()
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)

    @Test
    fun aParentSendsTheFamilyInvitationWithTheAppsLink() {
        // The side menu's entry (app type 1 in Korea; this build's app type offers none) starts it so.
        val next = Intent(RuntimeEnvironment.getApplication(), InviteFamilyActivity::class.java)
        val activity = Robolectric.buildActivity(InviteFamilyActivity::class.java, next).setup().visible().get()
        val shown = shownTexts(activity.binding.root)
        listOf(StringResourceIds.invite_family_title, StringResourceIds.invite_family_now)
            .forEach { assertTrue(shown.toString(), shown.contains(string(it))) }
        activity.binding.btnInviteFamily.performClick()
        TestServer.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val message = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(message, message.startsWith("Parent Seven"))
        // The invitation link of this app type (2), naming the inviting parent's account.
        val link = Uri.parse(message.substringAfterLast(' '))
        assertEquals("https://invite-link.example/tsM8", link.buildUpon().clearQuery().build().toString())
        assertEquals("parent7", String(Base64.decode(link.getQueryParameter("eun"), Base64.DEFAULT)))
    }

    @Test
    fun aNurseryRecommendationLinkSendsTheTypedNumbers() {
        TestServer.answer("/v1/recommendations/multi/") { MockResponse().setBody("{}") }
        val activity = openLink<InviteNurseryActivity>("inviteNursery").visible().get()
        // The add row's second choice types a number in by hand.
        activity.binding.layoutPlus.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as CustomAlertDialog).listView.let { shadowOf(it).performItemClick(1) }
        views(activity.binding.layoutUserList).filterIsInstance<EditText>().single().setText("01012345678")
        activity.binding.btnInvite.performClick()
        TestServer.idleUntil { toastTexts().isNotEmpty() }

        assertEquals(listOf(string(StringResourceIds.sent_recommendation)), toastTexts())
        assertTrue(TestServer.sent().toString(), TestServer.sent("/v1/recommendations/multi/").single().contains(""""phone":"01012345678""""))
        // The sent rows are cleared for the next recommendation.
        assertEquals(0, activity.binding.layoutUserList.childCount)
    }

    /** A teacher's side-menu recommend tile (MenuType.RECOMMEND) opens the recommendation to centres. */
    @Test
    fun aTeacherOpensTheCentreRecommendationFromTheSideMenu() {
        TestServer.saveTeacherLogin()
        val main = mainScreenWithTheDrawerOpen { main -> views(main.footerViewBinding.gridSideMenu).any { (it.tag as? MenuItem2)?.menuType == MenuType.RECOMMEND } }
        val grid = main.footerViewBinding.gridSideMenu
        val tile = views(grid).first { (it.tag as? MenuItem2)?.menuType == MenuType.RECOMMEND }
        grid.performItemClick(tile, grid.getPositionForView(tile), 0L)

        assertEquals(InviteNurseryActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** TestServer.ME_INFO with the member's country: the side menu offers the family invitation in Korea. */
        val KOREAN_PARENT = TestServer.ME_INFO.replace("\"type\":\"parent\"}", "\"type\":\"parent\",\"country_code\":\"kr\"}")
    }
}
