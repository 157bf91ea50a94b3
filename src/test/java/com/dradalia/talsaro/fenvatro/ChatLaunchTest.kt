package com.dradalia.talsaro.fenvatro

import android.content.Intent
import android.os.Looper
import android.widget.AdapterView
import com.dradalia.talsaro.TalsaroComponent
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.SchemeActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.talsaro.domain.constants.MenuType
import com.talsaro.fenvatro.FenvaTroWrapper
import dagger.hilt.android.EntryPointAccessors
import fenvatro.FenvaTroHelper
import java.time.Duration
import menu.MenuItem2
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * The 1:1 chat (the chat plugin's messenger) as a parent in Korea opens it from the main screen's
 * side menu: the app fetches the member's chat account from its server and boots the plugin with it.
 * A chat link (a chat push's notification) boots it in the same way to open that chat.
 * The plugin's own server is no part of this build: its stand-in answers every boot with a network
 * timeout, so the messenger does not open.
 */
@RunWith(RobolectricTestRunner::class)
class ChatLaunchTest {
    private val chat: FenvaTroHelper
        get() = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), TalsaroComponent::class.java)
            .fenvaTroHelper.get() as FenvaTroHelper

    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(KOREAN_PARENT) }
        TestServer.startLoggedIn()
    }

    /** Opens the main screen's drawer and taps its 1:1 chat entry. */
    private fun tapTheChatMenu(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        main.onSideMenuOpened()
        val grid = main.footerViewBinding.gridSideMenu
        TestServer.idleUntil { (0 until grid.childCount).any { (grid.getChildAt(it).tag as? MenuItem2)?.menuType == MenuType.CHANNEL_TALK } }
        val position = (0 until grid.childCount).first { (grid.getChildAt(it).tag as? MenuItem2)?.menuType == MenuType.CHANNEL_TALK }
        (grid as AdapterView<*>).performItemClick(grid.getChildAt(position), position, position.toLong())
        return main
    }

    @Test
    fun theChatMenuBootsThePluginWithTheMembersChatAccount() {
        TestServer.answer("/v1/chatbot/member") { MockResponse().setBody(MEMBER) }
        tapTheChatMenu()
        TestServer.idleUntil { chat.status != null }

        assertEquals(1, TestServer.sent("/v1/chatbot/member?device_id=").size)
        // Booted with the member's account; the plugin could not reach its server.
        assertEquals(FenvaTroWrapper.Status.NETWORK_TIMEOUT, chat.status)
    }

    @Test
    fun withNoChatAccountThePluginIsNotBooted() {
        TestServer.answer("/v1/chatbot/member") { MockResponse().setResponseCode(404).setBody("{}") }
        tapTheChatMenu()
        TestServer.idleUntil { TestServer.sent("/v1/chatbot/member").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertNull(chat.status)
    }

    @Test
    fun aChatLinkBootsThePluginToOpenThatChat() {
        TestServer.answer("/v1/chatbot/member") { MockResponse().setBody(MEMBER) }
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        // The link that a chat push's notification opens (KFirebaseMessagingService), through the app's link screen.
        val link = Intent(Intent.ACTION_VIEW, FenvaTroIntents.getFenvaTroChattingUri("chat-5"))
        val next = shadowOf(Robolectric.buildActivity(SchemeActivity::class.java, link).setup().get()).nextStartedActivity
        assertEquals("chat-5", next.getStringExtra("chatId"))
        Robolectric.buildActivity(FenvaTroFakeActivity::class.java, next).setup()
        TestServer.idleUntil { chat.status != null }

        // Booted with the member's account to open the chat; the plugin could not reach its server.
        assertEquals(1, TestServer.sent("/v1/chatbot/member?device_id=").size)
        assertEquals(FenvaTroWrapper.Status.NETWORK_TIMEOUT, chat.status)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        const val MEMBER = """{"service_key":"plugin-key-1","member_id":"parent7","member_hash":"hash-7"}"""

        /** TestServer.ME_INFO with the member's country: the chat is offered in Korea only. */
        val KOREAN_PARENT = TestServer.ME_INFO.replace("\"type\":\"parent\"}", "\"type\":\"parent\",\"country_code\":\"kr\"}")
    }
}
