package com.dradalia.talsaro

import android.os.Looper
import app.di.AppComponent
import app.url.ServiceUrls
import com.talsaro.data.model.oauth.OAuthModel
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import com.dradalia.talsaro.presentation.entry.EntryActivity
import com.dradalia.talsaro.upload.UploadService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's server in tests: a MockWebServer on this machine. [start] points ServiceUrls' domain
 * model at it (the app builds its clients on that as the application starts, so call it before any
 * test creates the app: in @BeforeClass), [reset] before each test.
 */
object TestServer {
    private val server = MockWebServer()
    private var started = false
    private val requests = mutableListOf<String>()
    private val answers = mutableMapOf<String, () -> MockResponse>()

    @Synchronized
    fun start() {
        if (!started) {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.path.orEmpty()
                    synchronized(requests) { requests += path + " " + request.body.readUtf8() }
                    // The longest prefix that the path starts with answers it ("path " answers that path alone).
                    val answer = synchronized(answers) { answers.filterKeys { "$path ".startsWith(it) }.maxByOrNull { it.key.length }?.value }
                    return answer?.invoke() ?: MockResponse().setBody(EMPTY_PAGE)
                }
            }
            server.start()
            started = true
        }
        ServiceUrls.hostAddr = server.url("/").toString()
        ServiceUrls.domainModel = ServiceUrls.createProdDomainModel()
    }

    /**
     * Forgets the requests and answers of the test before; v1/me/info/ answers [ME_INFO], the centre's office hours an empty
     * list, the rest an empty page.
     */
    fun reset() {
        // The runtime sets http.agent on a device (DeviceInfo.userAgent reads it); the JVM doesn't.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15; Robolectric)")
        synchronized(requests) { requests.clear() }
        synchronized(answers) { answers.clear() }
        // A link that SchemeActivity kept for the main screen stays on MyApp: no case hands it to the next.
        MyApp.mStoredIntent = null
        answer("/v1/me/info/") { MockResponse().setBody(ME_INFO) }
        // The main screen loads them for an approved parent, as a list: an empty page for it shows an error dialog.
        answer("/v1/centers/3/office-hours/") { MockResponse().setBody("[]") }
    }

    /** Answers requests whose path starts with [pathPrefix]; a later call for the same prefix replaces it. */
    fun answer(pathPrefix: String, response: () -> MockResponse) {
        synchronized(answers) { answers[pathPrefix] = response }
    }

    /** The requests sent so far whose path starts with [prefix], each as "path body". */
    fun sent(prefix: String = ""): List<String> = synchronized(requests) { requests.filter { it.startsWith(prefix) } }

    /**
     * Runs the main looper in small steps until [done] or ten seconds of real time have passed; between
     * the steps the app's background dispatchers get real time.
     */
    fun idleUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            if (done() || System.nanoTime() > end) break
            Thread.sleep(50)
        }
    }

    /**
     * No upload runs: UploadService has ended its tasks. A task's last broadcast (done or failed) goes out on the app's
     * background threads after the server has answered, so a case that ends on the answer leaves it to the next case.
     */
    fun uploadsEnded(): Boolean = UploadService.uploadTasksMap.isEmpty()

    /**
     * What a login leaves: the user id and the token model as the password login stores them
     * (OAuthTokenUseCaseImpl), the login row (LoginViewModel) and the nickname the display-name
     * screen sets.
     */
    fun saveLogin() {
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

    const val EMPTY_PAGE = """{"count":0,"next":null,"previous":null,"results":[]}"""

    /** A parent with one enrolled child, as v1/me/info/ answers (LoginResponse). */
    const val ME_INFO = """{"token":"access-1",
        "user":{"id":7,"username":"parent7","name":"Parent Seven","type":"parent"},
        "center":{"id":3,"name":"Centre Three","classes":[]},
        "children":[{"id":11,"name":"Mina","gender":"female","date_birth":"2021-03-04","class_name":"Sunflower",
          "enrollment":[{"id":21,"child":11,"child_name":"Mina","center_id":3,"center_name":"Centre Three",
            "class_name":"Sunflower","belong_to_class":5,"is_approved":true}]}],
        "employments":[], "contracts":[]}"""

    /**
     * A logged-in parent as the other screens find them: the saved login ([saveLogin]), then the splash
     * (EntryActivity, as the launcher starts it) run until it opens the next screen, which loads the
     * member's info from v1/me/info/ ([ME_INFO]). The splash finishes as it opens that screen; it is
     * then closed, as a device closes it, so it is no longer the screen the app counts as on top.
     */
    fun startLoggedIn() {
        saveLogin()
        // A screen an earlier login started would end the wait below before this login has run.
        com.dradalia.talsaro.started()
        val splash = Robolectric.buildActivity(EntryActivity::class.java).setup()
        idleUntil { shadowOf(splash.get()).peekNextStartedActivity() != null }
        splash.pause().stop().destroy()
    }

    /**
     * A teacher in charge of class 5 logged in, as the splash leaves it: [startLoggedIn] with v1/me/info/
     * answering [TEACHER_ME_INFO], which the app stores (the member, the centre, the classes and the
     * employment) and which selects the teacher's role, and the centre's class list, which the splash
     * loads, answering [TEACHER_CLASSES].
     */
    fun saveTeacherLogin() {
        answer("/v1/me/info/") { MockResponse().setBody(TEACHER_ME_INFO) }
        answer("/v1/centers/3/classes/") { MockResponse().setBody(TEACHER_CLASSES) }
        startLoggedIn()
    }

    /** The teacher's centre's classes (v1/centers/3/classes/): their class 5. */
    const val TEACHER_CLASSES = """{"count":1,"next":null,"previous":null,"results":[{"id":5,"name":"Sunflower","center":3}]}"""

    /** The teacher's centre with its classes, as v1/me/info/ holds it. */
    const val TEACHER_CENTER = """{"id":3,"name":"Centre Three","classes":[{"id":5,"name":"Sunflower"}]}"""

    const val TEACHER_ME_INFO = """{"token":"access-1",
        "user":{"id":8,"username":"teacher8","name":"Teacher Eight","type":"teacher"},
        "center":$TEACHER_CENTER,
        "employments":[{"id":31,"center_id":3,"class_in_charge":5,"teacher":8,"teacher_name":"Teacher Eight",
          "class_name":"Sunflower","center_name":"Centre Three","is_approved":true}],
        "children":[], "contracts":[]}"""
}
