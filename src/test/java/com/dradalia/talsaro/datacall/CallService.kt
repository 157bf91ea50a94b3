package com.dradalia.talsaro.datacall

import android.app.Activity
import android.app.KeyguardManager
import android.os.Bundle
import app.url.ServiceUrls
import com.dradalia.talsaro.TalsaroComponent
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.internal.SendBirdCallMain
import dagger.hilt.android.EntryPointAccessors
import java.net.URI
import okhttp3.mockwebserver.MockResponse
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowKeyguardManager

/**
 * The call service (the call SDK's server) in tests is the test server: the SDK takes its address
 * from the manifest's meta-data, set here, and the app's token (v1/me/sendbird-token) signs the
 * member in to it (v1/users/{id}/login). Test classes that use it run with
 * `@Config(shadows = [CallService.NoCallMedia::class, CallService.Keyguard::class], instrumentedPackages = ["com.sendbird.calls"])`.
 */
object CallService {
    const val LOGIN = """{"session_token":"session-7","user":{"user_id":"2_7_device","nickname":"Parent Seven"}}"""

    val useCase: SendBirdInitializeUseCase
        get() = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), TalsaroComponent::class.java)
            .sendBirdInitializeUseCase.get() as SendBirdInitializeUseCase

    /**
     * After [TestServer.reset]: rebuilds the SDK's client on the test server, without the calls and
     * the signed-in user a test before left (the SDK outlives the application of each test), and lets
     * the app listen to it again, as the app's start has it do.
     */
    fun start() {
        TestServer.answer("/v1/me/sendbird-token") { MockResponse().setBody("""{"access_token":"sb-token-7"}""") }
        TestServer.answer("/v1/users/") { MockResponse().setBody(LOGIN) }
        val app = RuntimeEnvironment.getApplication()
        // A device names the app's process after its package (Robolectric leaves it null), and
        // WorkManager runs work at once only in that process: the ring is started through it.
        app.applicationInfo.processName = app.packageName
        val server = URI(ServiceUrls.domainModel!!.serviceApi)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            Bundle().apply { putString(SendBirdCallMain.META_SERVER_HOST, "${server.host}:${server.port}") }
        val useCase = useCase // built with the app's graph, it initialises the SDK
        SendBirdCall.getInstance().apply {
            init(app, SendBirdCall.applicationId)
            _currentUser = null
        }
        useCase.initSendBirdCall()
    }

    /**
     * What Robolectric lacks of a device here is the media engine (WebRTC's native library): a call
     * prepares no media connection, and the SDK goes on to its server.
     */
    @Implements(className = "com.sendbird.calls.DirectCallImpl")
    class NoCallMedia {
        @Implementation
        fun createOrGetPeerConnectionClient(peerConnectionId: String?): Any? = null
    }

    /**
     * A device's KeyguardManager takes the null callback that ConnectingActivity passes to
     * requestDismissKeyguard; Robolectric's calls it (a NullPointerException) when the screen is unlocked.
     */
    @Implements(KeyguardManager::class)
    class Keyguard : ShadowKeyguardManager() {
        @Implementation
        override fun requestDismissKeyguard(activity: Activity, callback: KeyguardManager.KeyguardDismissCallback?) {
            if (callback != null) super.requestDismissKeyguard(activity, callback)
        }
    }
}
