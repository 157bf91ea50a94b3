package com.dradalia.talsaro.presentation.entry

import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.AppComponent
import app.url.ServiceUrls
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.fragment.MainHomeFragment
import com.dradalia.talsaro.presentation.login.LoginActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.talsaro.data.model.oauth.OAuthModel
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog

/** The start with a saved login: the splash updates the member's info from the server and opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class SavedLoginStartTest {
    @Before
    fun answerTheApp() {
        // The runtime sets http.agent on a device (DeviceInfo.userAgent reads it); the JVM doesn't.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Robolectric)")
        synchronized(paths) { paths.clear() }
        meInfo = { MockResponse().setBody(ME_INFO) }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                synchronized(paths) { paths += path }
                return when {
                    path.startsWith("/v1/me/info/") -> meInfo()
                    else -> MockResponse().setBody(EMPTY_PAGE)
                }
            }
        }
    }

    /**
     * What an earlier session left: the user id and the token model as the password login stores
     * them (OAuthTokenUseCaseImpl), the login row (LoginViewModel) and the nickname the display-name
     * screen sets.
     */
    private fun saveLogin() {
        val component = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java)
        component.getMemberInfoRepository().setUserId("parent7")
        component.getOAuthTokenRepository().setOAuthModel(OAuthModel().apply {
            access_token = "access-1"
            refresh_token = "refresh-1"
            token_type = "Bearer"
            expires_in = 3600
        })
        runBlocking {
            component.getLoginDataUseCase().updateLoginData("parent7", "", "")
            component.getLoginDataUseCase().updateNicknameByUserId("Seven")
        }
    }

    /** Runs the splash as the launcher starts it until it opens the next screen. */
    private fun startFromTheSplash(): Pair<EntryActivity, Intent?> {
        val activity = Robolectric.buildActivity(EntryActivity::class.java).setup().get()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (shadowOf(activity).peekNextStartedActivity() != null) break
            Thread.sleep(50)
        }
        return activity to shadowOf(activity).nextStartedActivity
    }

    @Test
    fun withASavedLoginTheSplashUpdatesTheMemberAndOpensMain() {
        saveLogin()
        val (activity, next) = startFromTheSplash()

        assertEquals(MainActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("isAllowedLandingPopup", false))
        assertTrue(activity.isFinishing)
        val asked = synchronized(paths) { paths.toList() }
        assertTrue(asked.toString(), asked.any { it.startsWith("/v1/me/info/") })
    }

    @Test
    fun theMainScreenOpensOnItsHome() {
        saveLogin()
        val (_, next) = startFromTheSplash()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val host = main.supportFragmentManager.findFragmentById(ViewIds.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.navi_menu_home, host.navController.currentDestination?.id)
        val home = host.childFragmentManager.fragments.filterIsInstance<MainHomeFragment>()
        assertEquals(1, home.size)
        assertTrue(home[0].isResumed && home[0].isVisible)
    }

    @Test
    fun whenTheServerCantBeReachedTheSplashOpensLoginTellingOfTheNetwork() {
        saveLogin()
        meInfo = { MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START) }
        val (activity, next) = startFromTheSplash()

        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("isNetworkError", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun whenTheServerRefusesTheUpdateTheSplashOffersToTryAgain() {
        saveLogin()
        meInfo = { MockResponse().setResponseCode(500).setBody("{}") }
        val (activity, next) = startFromTheSplash()

        assertNull(next)
        assertFalse(activity.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(1, synchronized(paths) { paths.count { it.startsWith("/v1/me/info/") } })
    }

    companion object {
        private var meInfo: () -> MockResponse = { MockResponse().setBody(ME_INFO) }
        private val server = MockWebServer()
        private val paths = mutableListOf<String>()

        /**
         * The app's clients take their host from ServiceUrls as the application starts, so its
         * domain model points at the server before that.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() {
            server.start()
            ServiceUrls.hostAddr = server.url("/").toString()
            ServiceUrls.domainModel = ServiceUrls.createProdDomainModel()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.shutdown()

        const val EMPTY_PAGE = """{"count":0,"next":0,"previous":0,"results":[]}"""

        /** A parent with one enrolled child, as v1/me/info/ answers (LoginResponse). */
        const val ME_INFO = """{"token":"access-1",
            "user":{"id":7,"username":"parent7","name":"Parent Seven","type":"parent"},
            "center":{"id":3,"name":"Centre Three","classes":[]},
            "children":[{"id":11,"name":"Mina","gender":"female","date_birth":"2021-03-04","class_name":"Sunflower",
              "enrollment":[{"id":21,"child":11,"child_name":"Mina","center_id":3,"center_name":"Centre Three",
                "class_name":"Sunflower","belong_to_class":5,"approved":true}]}],
            "employments":[], "contracts":[]}"""
    }
}
