package com.dradalia.talsaro.presentation.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.LoginFragmentBinding
import app.url.ServiceUrls
import com.dradalia.talsaro.ViewIds
import com.dradalia.talsaro.presentation.UserDisplayNameActivity
import java.time.Duration
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Before
    fun clearRequests() {
        synchronized(requests) { requests.clear() }
        tokenAnswer = MockResponse().setBody(TOKEN)
        // The runtime sets http.agent on a device (DeviceInfo.getUserAgent reads it); the JVM doesn't.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Robolectric)")
    }

    /** LoginActivity as EntryActivity starts it when no login is saved. */
    private fun openLogin(): LoginActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java)
            .putExtra("isNetworkError", false)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    private fun logIn(activity: LoginActivity, id: String, password: String) {
        val host = activity.supportFragmentManager.findFragmentById(ViewIds.loginNavHost)!!
        val binding = DataBindingUtil.getBinding<LoginFragmentBinding>(host.childFragmentManager.fragments[0].requireView())!!
        binding.edtId.setText(id)
        binding.edtPwd.setText(password)
        binding.btnLogin.performClick()
    }

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done()) break
            Thread.sleep(50)
        }
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun sent(prefix: String) = synchronized(requests) { requests.filter { it.startsWith(prefix) } }

    @Test
    fun theUserLogsInAndTheAppAsksForTheirDisplayNameBeforeMain() {
        val activity = openLogin()
        logIn(activity, "parent7", "secret7")
        // LoginActivity asks for permissions first: skip that request and wait for the next screen.
        var next: Intent? = null
        idleUntil { next = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }; next != null }

        val token = sent("/o/token/").single()
        assertTrue(token, token.contains("grant_type=password") && token.contains("username=parent7") && token.contains("password=secret7"))
        assertTrue(sent("").toString(), sent("/v1/me/info/").isNotEmpty())
        // No nickname is stored on this device yet, so LoginModel sends the parent to set one first.
        assertEquals(sent("").toString(), UserDisplayNameActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra("beforeMain", false))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aWrongPasswordKeepsTheUserOnLogin() {
        tokenAnswer = MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant","error_description":"Invalid credentials given."}""")
        val activity = openLogin()
        logIn(activity, "parent7", "wrong")
        idleUntil { sent("/o/token/").isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(1, sent("/o/token/").size)
        assertTrue(sent("").toString(), sent("/v1/me/info/").isEmpty())
        assertEquals(null, generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null })
        assertTrue(!activity.isFinishing)
        // The token request's 400 goes to the app's error handler, which shows its error dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertTrue(texts(dialog.window!!.decorView).toString(), texts(dialog.window!!.decorView).any { it.contains("[400]") })
    }

    companion object {
        private val server = MockWebServer()
        private val requests = mutableListOf<String>()
        @Volatile private var tokenAnswer = MockResponse().setBody(TOKEN)

        /**
         * The app builds its clients on the address ServiceUrls holds when it starts (MyApp sets the
         * production host), so the server's address goes into ServiceUrls' domain model, which wins
         * over that host, before any test creates the app.
         */
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.path.orEmpty()
                    synchronized(requests) { requests += path + " " + request.body.readUtf8() }
                    return when {
                        path.startsWith("/o/token/") -> tokenAnswer
                        path.startsWith("/v1/me/info/") -> MockResponse().setBody(ME_INFO)
                        else -> MockResponse().setBody(EMPTY_PAGE)
                    }
                }
            }
            server.start()
            ServiceUrls.hostAddr = server.url("/").toString()
            ServiceUrls.domainModel = ServiceUrls.createProdDomainModel()
        }

        const val TOKEN = """{"access_token":"access-1","refresh_token":"refresh-1","token_type":"Bearer","expires_in":3600}"""
        const val EMPTY_PAGE = """{"count":0,"next":0,"previous":0,"results":[]}"""
        const val ME_INFO = """{"token":"access-1",
            "user":{"id":7,"username":"parent7","name":"Parent Seven","type":"parent"},
            "center":{"id":3,"name":"Centre Three","classes":[]},
            "children":[], "employments":[], "contracts":[]}"""
    }
}
