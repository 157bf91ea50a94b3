package com.dradalia.talsaro.fcm

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.Gravity
import androidx.startup.InitializationProvider
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.presentation.KBrowserActivity
import com.dradalia.talsaro.presentation.SchemeActivity
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyNotificationTest
import com.dradalia.talsaro.presentation.facilityadmin.AdminBabyTest
import com.dradalia.talsaro.presentation.facilityadmin.AdminTeacherActivity
import com.dradalia.talsaro.presentation.main.screen.MainActivity
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import com.dradalia.talsaro.presentation.notice.NoticeReadTest
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.rollbook.simpleAttendance.SimpleAttendanceActivity
import com.dradalia.talsaro.started
import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewActivity
import app.di.AppComponent
import com.talsaro.data.PushTokenHelper
import com.talsaro.data.repository.DeviceRepositoryImpl
import com.talsaro.platform.service.NotificationChannelManager
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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

/** A push the server sends a logged-in parent (or the member a case logs in), as FCM hands it to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Before
    fun answerTheApp() {
        TestServer.reset()
        TestServer.startLoggedIn()
    }

    @Test
    fun aNoticePushPostsANotificationWhoseTapOpensThatNotice() {
        TestServer.answer("/v1/notices/101/") { MockResponse().setBody(NoticeReadTest.NOTICE) }
        val tap = post(mapOf("target" to "notice", "id" to "101", "message" to "A new notice"))
        assertEquals(NoticeReadActivity::class.java.name, tap.component?.className)
        val screen = Robolectric.buildActivity(NoticeReadActivity::class.java, tap).setup().get()
        TestServer.idleUntil { shownTexts(screen.window.decorView).contains("Picnic on Friday") }
        assertTrue(shownTexts(screen.window.decorView).toString(), shownTexts(screen.window.decorView).contains("Picnic on Friday"))
    }

    /** A scheduled report that the server could not send: the tap opens the main screen, which opens the news. */
    @Test
    fun aScheduledPostNotSentPushOpensTheNews() {
        val tap = post(mapOf("target" to "scheduled_report_disabled", "message" to "Your scheduled report was not sent"))
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        started()
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        // The menus name no news tab here, so the news opens as its own screen.
        val next = started().map { it.component?.className }
        assertTrue(next.toString(), LorsaLioNewActivity::class.java.name in next)
    }

    /** The same push tapped while the main screen runs reaches it as a new intent and opens the news once. */
    @Test
    fun aScheduledPostNotSentPushOpensTheNewsOnceOnTheRunningMainScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup()
        started()
        main.newIntent(post(mapOf("target" to "scheduled_report_disabled", "message" to "Your scheduled report was not sent")))
        val next = started().map { it.component?.className }
        assertEquals(next.toString(), 1, next.count { it == LorsaLioNewActivity::class.java.name })
    }

    /** A parent's child is accepted into the class: the tap opens the main screen with its drawer (the centres and children) open. */
    @Test
    fun aChildAcceptedPushOpensTheMainScreensDrawer() {
        val tap = post(mapOf("target" to "child_accept", "message" to "Mina was accepted"))
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // The drawer opens once the screen has come up, and the push's id is then cleared so that it opens only once.
        TestServer.idleUntil { main.intent.getIntExtra("notification_id", 0) == -1 }
        // It slides in as frames are drawn, which Robolectric does not draw: its settling is run once, as a frame would.
        main.binding.layoutDrawer.computeScroll()
        assertTrue(main.binding.layoutDrawer.isDrawerVisible(Gravity.START))
    }

    /** The school bus has started: the tap's link (SchemeActivity keeps it for the main screen) opens the child's bus page. */
    @Test
    fun aSchoolBusPushOpensTheChildsBusPage() {
        val tap = post(mapOf("target" to "bus_started", "center_id" to "3", "child_id" to "11", "next" to "/stops", "message" to "The bus has left"))
        Robolectric.buildActivity(SchemeActivity::class.java, tap).setup()
        val main = started().last { it.component?.className == MainActivity::class.java.name }
        Robolectric.buildActivity(MainActivity::class.java, main).setup()

        val page = started().last { it.component?.className == KBrowserActivity::class.java.name }
        val url = Uri.parse(page.data?.getQueryParameter("url"))
        assertTrue(url.toString(), url.path!!.endsWith("/3/11/"))
        assertEquals("/stops", url.getQueryParameter("next"))
    }

    /** A teacher asks to join a class: the tap opens the teacher admin screen in the role of that class. */
    @Test
    fun aTeacherJoinPushOpensTheTeachersInTheRoleOfItsClass() {
        TestServer.answer("/v1/me/info/") { MockResponse().setBody(AdminBabyNotificationTest.ME_INFO) }
        TestServer.answer("/v1/centers/3/classes/") { MockResponse().setBody(AdminBabyTest.CLASSES) }
        TestServer.startLoggedIn()
        val roles = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getRoleInfoRepository()
        // The push names the class whose role is not the selected one.
        val pushed = if (roles.myClassNo == 5L) 6L else 5L
        val tap = post(mapOf("target" to "teacher_join", "center" to "3", "class_in_charge" to "$pushed", "message" to "A teacher asks to join"))
        Robolectric.buildActivity(AdminTeacherActivity::class.java, tap).setup()
        assertEquals(pushed, roles.myClassNo)
    }

    /**
     * The child's attendance taken earlier this month: the tap opens the child's attendance calendar on
     * this month (on the 1st no day of the month lies before today).
     */
    @Test
    fun aClassAttendancePushOpensTheCalendarOnItsMonth() {
        val day = LocalDate.now().withDayOfMonth(1)
        val tap = post(mapOf("target" to "class_attendance_created", "date" to "$day", "center_id" to "3", "class_id" to "5",
            "child_id" to "11", "message" to "Mina has arrived"))
        Robolectric.buildActivity(SimpleAttendanceActivity::class.java, tap).setup()
        val sent = { TestServer.sent("/v1/centers/3/children/11/simple-attendances/") }
        TestServer.idleUntil { sent().isNotEmpty() }
        val month = day.format(DateTimeFormatter.ofPattern("yyyy-MM"))
        assertTrue(sent().toString(), sent().isNotEmpty() && sent().all { it.contains("month_attended=$month") })
    }

    /**
     * A push that the server asks to mute still sounds while the app is away, which AppStatusMonitor reads from the process
     * lifecycle that androidx.startup's provider runs. Robolectric creates the manifest's providers before the application
     * context is set (the provider then defers); the case creates it as a device does, after.
     */
    @Test
    fun aMutedPushSoundsWhileTheAppIsAway() {
        val app = RuntimeEnvironment.getApplication()
        InitializationProvider().attachInfo(app, app.packageManager.getProviderInfo(ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA))
        EntryPointAccessors.fromApplication(app, AppComponent::class.java).getAppPreference().isPushNightOff = false
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        post(mapOf("target" to "notice", "id" to "101", "message" to "A quiet notice", "is_mute_active" to "true"))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single { it.extras.getCharSequence("android.text")?.toString() == "A quiet notice" }
        assertTrue(shown.channelId, shown.channelId.startsWith(NotificationChannelManager.DEFAULT_NOTIFICATION_CHANNEL_ID.substringBefore("%")))
    }

    /** A new push token that the server failed to take is sent again by the next check that sends only a change (the main home's). */
    @Test
    fun aNewPushTokenTheServerFailedToTakeIsSentAgainByTheNextCheck() {
        val service = Robolectric.buildService(KFirebaseMessagingService::class.java).create().get()
        val pref = EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), AppComponent::class.java).getAppPreference()
        try {
            service.onNewToken("token-a")
            TestServer.idleUntil { pref.deviceInfo.orEmpty().contains("token-a") }
            TestServer.answer("/v1/devices/") { MockResponse().setResponseCode(500) }
            service.onNewToken("token-b")
            TestServer.idleUntil { TestServer.sent("/v1/devices/").any { it.contains("token-b") } }
            TestServer.answer("/v1/devices/") { MockResponse().setBody(TestServer.EMPTY_PAGE) }
            val check = CoroutineScope(Dispatchers.IO).launch { (service.deviceRepository as DeviceRepositoryImpl).updateDeviceInfo(false, null) }
            TestServer.idleUntil { check.isCompleted }
            assertTrue(pref.deviceInfo, pref.deviceInfo.orEmpty().contains("token-b"))
        } finally {
            // The helper keeps its token for the process; the next cases start without one, as this one did.
            PushTokenHelper::class.java.getDeclaredField("pushToken").apply { isAccessible = true }.set(null, null)
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** [data] as FCM hands it to the service; the intent that tapping its notification starts. */
        fun post(data: Map<String, String>): Intent {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            val service = Robolectric.buildService(KFirebaseMessagingService::class.java).create().get()
            service.onMessageReceived(RemoteMessage.Builder("x@fcm").setData(data + ("title" to "Centre Three")).build())
            val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val notification = shadowOf(manager).allNotifications.single { it.extras.getCharSequence("android.text")?.toString() == data["message"] }
            return shadowOf(notification.contentIntent).savedIntent
        }
    }
}
