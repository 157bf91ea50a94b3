package com.dradalia.talsaro.datacall.service

import android.Manifest
import android.app.ActivityManager
import android.app.Notification
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.datacall.CallService
import com.dradalia.talsaro.datacall.call.connect.CallConnectingFragment
import com.dradalia.talsaro.datacall.call.connect.CallConnectingLambda
import com.dradalia.talsaro.datacall.call.connect.CallReceiveFragment
import com.dradalia.talsaro.datacall.call.connect.ConnectingActivity
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.util.permission.PermissionActivity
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
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/**
 * A parent's phone rings for a teacher's data call: the call SDK's push reaches the app as the push
 * service hands it on, the app signs in to the call service and RingService shows the incoming call,
 * whose screen accepts it or, without the call permissions, ends it; a call the teacher cancels stops ringing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CallService.NoCallMedia::class, CallService.Keyguard::class], instrumentedPackages = ["com.sendbird.calls"])
class IncomingCallTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private val callPermissions = CallConnectingLambda(2).invoke() as Array<String>

    @Before
    fun answerTheApp() {
        TestServer.reset()
        // The push wakes the app of a logged-in parent: no screen has run.
        TestServer.saveLogin()
        CallService.start()
        // A phone the app may ring on: notifications and full-screen calls allowed.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.USE_FULL_SCREEN_INTENT)
        shadowOf(app).clearStartedServices()
    }

    /** The call SDK's push, as KFirebaseMessagingService hands it to the call use case, and the ring service started as the app asked. */
    private fun ring(callId: String): RingService {
        assertTrue(CallService.useCase.handleFirebaseMessageData(mapOf("sendbird_call" to dialPush(callId))))
        TestServer.idleUntil { shadowOf(app).peekNextStartedService() != null }
        val start = shadowOf(app).nextStartedService
        assertEquals(RingService::class.java.name, start.component?.className)
        assertEquals(RingService.ACTION_START_FOREGROUND, start.action)
        return Robolectric.buildService(RingService::class.java, start).create().startCommand(0, 1).get()
    }

    /** The incoming-call screen as the ringing notification's full-screen intent opens it, once it names the caller. */
    private fun openTheRingingScreen(service: RingService): ActivityController<ConnectingActivity> {
        val ringing = shadowOf(service).lastForegroundNotification!!
        val screen = Robolectric.buildActivity(ConnectingActivity::class.java, shadowOf(ringing.fullScreenIntent).savedIntent).setup()
        TestServer.idleUntil { shownTexts(screen.get().window.decorView).contains("Sunflower Homeroom") }
        return screen
    }

    private fun shownFragment(screen: ConnectingActivity) = screen.supportFragmentManager.findFragmentById(R.id.container)

    private fun accept(screen: ConnectingActivity) {
        val receive = shownFragment(screen) as CallReceiveFragment
        (receive.binding as app.databinding.FragmentCallReceiveBinding).vAccept.performClick()
    }

    /** The permission screen the call screen started for the call permissions (the ringing screen asks for full-screen calls before it). */
    private fun theCallPermissionRequest(): Intent? {
        var next = shadowOf(app).nextStartedActivity
        while (next != null && next.getBundleExtra("bundleData")?.getStringArray("permissions")?.contentEquals(callPermissions) != true) {
            next = shadowOf(app).nextStartedActivity
        }
        return next
    }

    @Test
    fun aTeachersCallRingsAndOpensTheIncomingScreen() {
        val service = ring("call-1")

        // Before ringing, the app signed the parent in to the call service with the token its server gave.
        assertTrue(TestServer.sent("/v1/users/2_7_").single().contains("sb-token-7"))
        val ringing = shadowOf(service).lastForegroundNotification!!
        assertEquals(Notification.CATEGORY_CALL, ringing.category)
        val text = ringing.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertTrue(text, text.contains("Sunflower Homeroom"))
        // Its own expanded view names the caller and the centre.
        val shown = texts(ringing.bigContentView.apply(app, FrameLayout(app)))
        assertTrue(shown.toString(), shown.contains(text) && shown.contains("Centre Three"))
        // Its full-screen intent opens the incoming-call screen, which names the caller and the centre.
        val screen = openTheRingingScreen(service).get()
        assertTrue(shownFragment(screen) is CallReceiveFragment)
        assertTrue(shownTexts(screen.window.decorView).containsAll(listOf("Sunflower Homeroom", "Centre Three")))
    }

    @Test
    fun acceptingGoesOnOnTheConnectingScreenAcceptsTheCallAndTheNotificationSaysItConnects() {
        shadowOf(app).grantPermissions(*callPermissions)
        val service = ring("call-2")
        val screen = openTheRingingScreen(service).get()

        accept(screen)
        val accepting = { shadowOf(app).allStartedServices.firstOrNull { it.action == RingService.ACTION_ACCEPTING_CALL } }
        TestServer.idleUntil {
            shownFragment(screen) is CallConnectingFragment && accepting() != null &&
                TestServer.sent("/v1/action/direct_call").any { it.contains("\"type\":\"accept\"") }
        }

        assertTrue(shownFragment(screen) is CallConnectingFragment)
        val acceptance = TestServer.sent("/v1/action/direct_call").single { it.contains("\"type\":\"accept\"") }
        assertTrue(acceptance, acceptance.contains("\"call_id\":\"call-2\""))
        // The ring service is told the call is being accepted: its ongoing notification says so.
        service.onStartCommand(accepting(), 0, 2)
        val ongoing = shadowOf(service).lastForegroundNotification!!
        assertEquals(app.getString(StringResourceIds.connecting_notification_accept_contents), ongoing.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun refusingTheCallPermissionsEndsTheCall() {
        shadowOf(app).denyPermissions(*callPermissions)
        val controller = openTheRingingScreen(ring("call-3"))
        val screen = controller.get()

        accept(screen)
        // The connecting screen asks for the call permissions on the permission screen: the parent
        // reads why, refuses them and does not go to the settings.
        var request: Intent? = null
        TestServer.idleUntil { request = theCallPermissionRequest(); request != null }
        val asking = Robolectric.buildActivity(PermissionActivity::class.java, request).setup().get()
        // The permission screen is see-through: the call screen stays in sight behind its dialogs.
        assertTrue(asking.theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).getBoolean(0, false))
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val why = ShadowDialog.getLatestDialog()
        why.findViewById<View>(R.id.lblConfirm).performClick()
        asking.onRequestPermissionsResult(1, callPermissions, IntArray(callPermissions.size) { PackageManager.PERMISSION_DENIED })
        TestServer.idleUntil { ShadowDialog.getLatestDialog() !== why && ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.lblCancel).performClick()
        TestServer.idleUntil { screen.isFinishing }
        // The finished screen is closed, as a device closes it.
        controller.pause().stop().destroy()
        val thisCall = { type: String -> TestServer.sent("/v1/action/direct_call").filter { it.contains("\"type\":\"$type\"") && it.contains("\"call_id\":\"call-3\"") } }
        TestServer.idleUntil { thisCall("decline").isNotEmpty() }

        // The call is declined, not accepted, and the call screen closes.
        assertTrue(screen.isFinishing)
        assertTrue(thisCall("accept").isEmpty())
        assertEquals(1, thisCall("decline").size)
    }

    /** The permission screen tells why it asks for the call permissions: the reason is its dialog's text, under the permission title. */
    @Test
    fun theCallPermissionsReasonIsShownUnderThePermissionTitle() {
        shadowOf(app).denyPermissions(*callPermissions)
        val screen = openTheRingingScreen(ring("call-7")).get()

        accept(screen)
        var request: Intent? = null
        TestServer.idleUntil { request = theCallPermissionRequest(); request != null }
        Robolectric.buildActivity(PermissionActivity::class.java, request).setup()
        TestServer.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val why = ShadowDialog.getLatestDialog()
        val reason = request!!.getBundleExtra("bundleData")!!.getCharSequence(PermissionActivity.BUNDLE_RATIONALE_DLG_MESSAGE).toString()
        assertEquals(app.getString(R.string.require_permission_title), why.findViewById<TextView>(R.id.lblTitle).text.toString())
        assertEquals(reason, why.findViewById<TextView>(R.id.lblContent).text.toString())
    }

    /** Asked for full-screen calls and the call permissions, the permission screen asks for the call permissions once the parent is back from the full-screen setting. */
    @Test
    fun afterTheFullScreenSettingThePermissionScreenAsksForTheCallPermissions() {
        shadowOf(app).denyPermissions(Manifest.permission.USE_FULL_SCREEN_INTENT, *callPermissions)
        val asked = arrayOf(Manifest.permission.USE_FULL_SCREEN_INTENT, *callPermissions)
        val request = Intent(app, PermissionActivity::class.java)
            .putExtra("bundleData", android.os.Bundle().apply { putStringArray(PermissionActivity.BUNDLE_PERMISSIONS, asked) })
        val asking = Robolectric.buildActivity(PermissionActivity::class.java, request).setup().get()
        val toSetting = shadowOf(asking).nextStartedActivityForResult.intent
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", toSetting.action)

        shadowOf(asking).receiveResult(toSetting, android.app.Activity.RESULT_CANCELED, null)
        TestServer.idleUntil { shadowOf(asking).lastRequestedPermission != null || asking.isFinishing }
        assertTrue(shadowOf(asking).lastRequestedPermission?.requestedPermissions.orEmpty().toList().containsAll(callPermissions.toList()))
    }

    @Test
    fun theRingingNotificationsRejectEndsTheCall() {
        val service = ring("call-4")
        listTheRingService()
        val ringing = shadowOf(service).lastForegroundNotification!!

        ringing.actions.single { it.title == app.getString(StringResourceIds.reject) }.actionIntent.send()
        val declines = { TestServer.sent("/v1/action/direct_call").filter { it.contains("\"type\":\"decline\"") && it.contains("\"call_id\":\"call-4\"") } }
        TestServer.idleUntil { declines().isNotEmpty() }

        // The call is declined and the ringing stops.
        assertEquals(1, declines().size)
        assertEquals(RingService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)
    }

    @Test
    fun aCallTheTeacherCancelsStopsRinging() {
        ring("call-5")
        listTheRingService()

        // The teacher hangs up before the parent answers: the call service's cancel push.
        assertTrue(CallService.useCase.handleFirebaseMessageData(mapOf("sendbird_call" to
            """{"cmd":"CALL","type":"cancel","message_id":"m-c5","payload":{"call_id":"call-5"}}""")))
        var stopped: Intent? = null
        TestServer.idleUntil { stopped = shadowOf(app).nextStoppedService; stopped != null }

        // The ringing stops.
        assertEquals(RingService::class.java.name, stopped?.component?.className)
    }

    @Test
    fun aRingThePushesProcessLeavesIsKeptForTheSystemsJobService() {
        // The process that took the push ends before the ring's work runs: here WorkManager, started afresh, runs no work at once.
        app.applicationInfo.processName = null
        startWorkManagerAfresh()
        try {
            assertTrue(CallService.useCase.handleFirebaseMessageData(mapOf("sendbird_call" to dialPush("call-6"))))
            val jobs = app.getSystemService(JobScheduler::class.java)
            TestServer.idleUntil { jobs.allPendingJobs.isNotEmpty() }

            // The work is kept as a job, which the system takes and later starts only in a declared service that requires BIND_JOB_SERVICE.
            val service = app.packageManager.getServiceInfo(jobs.allPendingJobs.single().service, 0)
            assertEquals(Manifest.permission.BIND_JOB_SERVICE, service.permission)
            assertTrue(service.isEnabled)
            assertTrue(shadowOf(app).peekNextStartedService() == null)
        } finally {
            startWorkManagerAfresh()
        }
    }

    /** WorkManager starts afresh in a new process; Robolectric keeps the one that an earlier case's application started. */
    private fun startWorkManagerAfresh() = listOf("sDelegatedInstance", "sDefaultInstance")
        .forEach { ReflectionHelpers.setStaticField(WorkManagerImpl::class.java, it, null) }

    /** A device lists the ringing service among the app's running services. */
    private fun listTheRingService() = shadowOf(app.getSystemService(ActivityManager::class.java))
        .setServices(listOf(ActivityManager.RunningServiceInfo().apply { this.service = ComponentName(app, RingService::class.java) }))

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()

        /** The call SDK's dial push: teacher 41 of class Sunflower calls the parent (member 7). */
        fun dialPush(callId: String) = """{"cmd":"CALL","type":"dial","message_id":"m-$callId","payload":{
            "call_id":"$callId","is_video_call":false,
            "caller":{"user_id":"2_41_dev-41","nickname":"Teacher Kim"},
            "callee":{"user_id":"2_7_device","nickname":"Parent Seven"},
            "custom_items":{"caller_type":"teacher","from_user_id":"41","from_user_name":"Teacher Kim",
              "from_display_name":"Homeroom","center_name":"Centre Three","class_name":"Sunflower"}}}"""
    }
}

