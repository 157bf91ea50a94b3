package com.dradalia.talsaro.datacall.call.connect

import android.app.Notification
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.view.View
import com.dradalia.talsaro.R
import com.dradalia.talsaro.StringResourceIds
import app.databinding.CallConnectingBinding
import app.databinding.PopupSpeakerSelectBinding
import com.dradalia.talsaro.TestServer
import com.dradalia.talsaro.datacall.CallService
import com.dradalia.talsaro.datacall.DataCallTabTest
import com.dradalia.talsaro.datacall.RemoteActionFactory
import com.dradalia.talsaro.datacall.call.CallListChildTest
import com.dradalia.talsaro.datacall.call.child.RequiredPermissionsProvider
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListActivity
import com.dradalia.talsaro.datacall.service.RingService
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryListTest
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryPermissionsProvider
import com.dradalia.talsaro.apart
import com.dradalia.talsaro.idle
import com.dradalia.talsaro.shownTexts
import com.dradalia.talsaro.tap
import com.dradalia.talsaro.texts
import com.dradalia.talsaro.layOut
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.SendBirdCall
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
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

/**
 * A parent calls the class teacher back from the recent-call list: the call screen it opens shows
 * the connecting screen and dials the teacher's device through the call service; once the service
 * takes the dial, the call rings out, its buttons (and the picture-in-picture window's hang-up) mute
 * the microphone, turn on the speaker and hang up, and the teacher's decline closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CallService.NoCallMedia::class, CallService.Keyguard::class], instrumentedPackages = ["com.sendbird.calls"])
class OutgoingCallTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun answerTheApp() {
        TestServer.reset()
        CallService.start()
    }

    /** The splash signs the member in to the call service (EntryViewModel: getSendBirdToken). */
    private fun signIn(login: () -> Unit) {
        login()
        TestServer.idleUntil { SendBirdCall.currentUser != null }
    }

    /** The call screen as the recent-call list starts it when the parent taps the teacher's call. */
    private fun callFromTheList(): ActivityController<ConnectingActivity> {
        signIn(TestServer::startLoggedIn)
        TestServer.answer("/v1_1/centers/3/datacall/log") { MockResponse().setBody(RecentHistoryListTest.CALLS) }
        TestServer.answer("/v1_1/centers/3/datacall/setting") { MockResponse().setBody(DataCallTabTest.SETTING) }
        shadowOf(app).grantPermissions(*RecentHistoryPermissionsProvider().invoke() as Array<String>)
        shadowOf(app).clearNextStartedActivities()
        val list = Robolectric.buildActivity(RecentHistoryListActivity::class.java, Intent(app, RecentHistoryListActivity::class.java)).setup().get()
        TestServer.idleUntil { shownTexts(list.binding.recyclerView).contains("Sunflower Homeroom") }
        list.binding.recyclerView.getChildAt(1).performClick()
        TestServer.idleUntil { shadowOf(list).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(ConnectingActivity::class.java, shadowOf(list).nextStartedActivity).setup()
    }

    /** The call service takes the dial, as its server answers it: the call's id, for the request's id. */
    private fun takeTheDial() = TestServer.answer("/v1/action/direct_call") {
        val request = TestServer.sent("/v1/action/direct_call").last()
        val id = Regex("\"request_id\":\"([^\"]+)\"").find(request)?.groupValues?.get(1)
        if (id == null || !request.contains("\"type\":\"dial\"")) MockResponse().setBody("{}")
        else MockResponse().setBody("""{"cmd":"CALL","type":"dial_ack","request_id":"$id","payload":{"call_id":"call-9",
            "is_video_call":false,"caller":{"user_id":"2_7_device"},"callee":{"user_id":"2_41_dev-41"}}}""")
    }

    /** The screen of a call that rings out (the dial taken); its buttons. */
    private fun ringingOut(screen: ConnectingActivity): CallConnectingBinding {
        TestServer.idleUntil { screen.viewModel.isStateOutGoing() }
        return (screen.supportFragmentManager.findFragmentById(R.id.container) as CallConnectingFragment).binding
    }

    @Test
    fun theCallScreenDialsTheTeachersDevice() {
        // The centre's record, which the splash stores after the member's info (CenterCache).
        TestServer.answer("/v1/centers/3/") { MockResponse().setBody("""{"id":3,"name":"Centre Three"}""") }
        val screen = callFromTheList().get()
        TestServer.idleUntil {
            TestServer.sent("/v1/action/direct_call").any { it.contains("\"type\":\"dial\"") } &&
                shownTexts(screen.window.decorView).contains("Sunflower Homeroom")
        }

        // The connecting screen names the teacher.
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.container) is CallConnectingFragment)
        assertTrue(shownTexts(screen.window.decorView).contains("Sunflower Homeroom"))
        // The dial names the teacher's device and tells the teacher's phone who calls: a parent, by their child's name, of the centre.
        val dial = TestServer.sent("/v1/action/direct_call").single { it.contains("\"type\":\"dial\"") }
        assertTrue(dial, dial.contains("_41_dev-41\""))
        assertTrue(dial, dial.contains("\"caller_type\":\"parent\"") && dial.contains("\"from_user_name\":\"Mina\""))
        assertTrue(dial, dial.contains("\"center_name\":\"Centre Three\""))
    }

    @Test
    fun aTeachersCallShowsTheCentresGreeting() {
        TestServer.answer("/v1_1/centers/3/datacall/greeting") { MockResponse().setBody("""{"title":"Welcome","content":"We answer from 9 to 5"}""") }
        TestServer.answer("/v1/centers/3/children/") { MockResponse().setBody(CallListChildTest.CHILDREN) }
        TestServer.answer("/v1/centers/3/devices") { MockResponse().setBody(CallListChildTest.DEVICES) }
        signIn(TestServer::saveTeacherLogin)
        shadowOf(app).grantPermissions(*RequiredPermissionsProvider().invoke())
        val list = CallListChildTest.openList()
        CallListChildTest.callMinasParent(list)
        TestServer.idleUntil { shadowOf(list).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(ConnectingActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        TestServer.idleUntil { shownTexts(screen.window.decorView).contains("Welcome") }

        // The teacher's call screen shows the centre's greeting that the server holds.
        assertTrue(shownTexts(screen.window.decorView).containsAll(listOf("Welcome", "We answer from 9 to 5")))
        assertEquals(1, TestServer.sent("/v1_1/centers/3/datacall/greeting").size)
    }

    @Test
    fun theDialTheServiceTakesRingsOut() {
        takeTheDial()
        shadowOf(app).clearStartedServices()
        callFromTheList()
        val outgoing = { shadowOf(app).allStartedServices.firstOrNull { it.action == RingService.ACTION_OUTGOING_CALL } }
        TestServer.idleUntil { outgoing() != null }

        // The ring service rings out, its notification naming whom the parent calls.
        val service = Robolectric.buildService(RingService::class.java, outgoing()).create().startCommand(0, 1).get()
        val text = shadowOf(service).lastForegroundNotification!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
        assertTrue(text, text.contains("Sunflower Homeroom"))
    }

    @Test
    fun aRefusedDialShowsTheErrorAndClosesTheScreen() {
        // The call service refuses the dial, as its server answers an error for the request's id.
        TestServer.answer("/v1/action/direct_call") {
            val id = Regex("\"request_id\":\"([^\"]+)\"").find(TestServer.sent("/v1/action/direct_call").last())?.groupValues?.get(1)
            MockResponse().setResponseCode(400).setBody("""{"error":true,"code":400108,"message":"Callee not found","request_id":"$id"}""")
        }
        val screen = callFromTheList().get()
        val shown = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && texts(it.window!!.decorView).any { t -> t.contains("(400108)") } } }
        TestServer.idleUntil { shown() != null }

        // The error dialog names the refusal's code, and its confirm closes the call screen.
        assertTrue(texts(shown()!!.window!!.decorView).contains(app.getString(StringResourceIds.connecting_error_message) + "\n(400108)"))
        shown()!!.findViewById<View>(R.id.lblConfirm).performClick()
        TestServer.idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theCallsButtonsMuteTheMicrophoneAndTurnOnTheSpeaker() {
        takeTheDial()
        val call = ringingOut(callFromTheList().get())

        call.vMute.performClick()
        call.vSpeaker.performClick()
        val muted = { TestServer.sent("/v1/action/direct_call").any { it.contains("\"type\":\"audio\"") && it.contains("\"is_enabled\":false") } }
        TestServer.idleUntil { muted() && call.groupSpeaker.isSelected }

        // The call service is told the microphone is off; both buttons show as on.
        assertTrue(muted())
        assertTrue(call.groupMute.isSelected && call.groupSpeaker.isSelected)
    }

    @Test
    fun withABluetoothHeadsetTheSpeakerButtonOffersTheThreeOutputsAndATapPicksOne() {
        takeTheDial()
        val call = ringingOut(callFromTheList().get())
        // The call's media reports a bluetooth headset beside the earpiece and the speaker.
        val direct = SendBirdCall.getCall("call-9")!!
        direct.javaClass.getMethod("onAudioDeviceChanged", AudioDevice::class.java, Set::class.java)
            .invoke(direct, AudioDevice.EARPIECE, setOf(AudioDevice.EARPIECE, AudioDevice.SPEAKERPHONE, AudioDevice.BLUETOOTH))

        call.vSpeaker.performClick()
        val popup = { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        TestServer.idleUntil { popup() != null }
        idle()
        val rows = PopupSpeakerSelectBinding.bind(popup()!!.contentView)

        // The three outputs show one under another, each with its label; the speaker row closes the popup.
        assertTrue(apart(rows.layoutBluetooth, rows.layoutPhone, rows.layoutSpeaker))
        assertEquals(listOf(StringResourceIds.connecting_speaker_select_bluetooth, StringResourceIds.connecting_speaker_select_phone,
            StringResourceIds.connecting_speaker_select_speaker).map(app::getString), texts(rows.root))
        val shown = popup()!!
        tap(rows.layoutSpeaker)
        assertFalse(shown.isShowing)
    }

    @Test
    fun thePictureInPictureWindowShowsTheTeachersPictureNameAndStateApart() {
        takeTheDial()
        val controller = callFromTheList()
        val screen = controller.get()
        ringingOut(screen)

        controller.pause()
        screen.onPictureInPictureModeChanged(true, screen.resources.configuration)
        val pip = screen.pipBinding
        TestServer.idleUntil { pip.userNameTextView.text.isNotEmpty() && pip.timerTextView.text.isNotEmpty() }
        layOut(screen.window.decorView)
        assertTrue(apart(pip.userPictureImageView, pip.userNameTextView, pip.timerTextView))
    }

    @Test
    fun hangingUpClosesTheScreenAndCancelsTheCall() {
        takeTheDial()
        val controller = callFromTheList()
        val screen = controller.get()
        val call = ringingOut(screen)

        call.vDisconnect.performClick()
        TestServer.idleUntil { screen.isFinishing }
        // The finished screen is closed, as a device closes it.
        controller.pause().stop().destroy()
        val cancels = { TestServer.sent("/v1/action/direct_call").filter { it.contains("\"type\":\"cancel\"") && it.contains("\"call_id\":\"call-9\"") } }
        TestServer.idleUntil { cancels().isNotEmpty() }

        // The screen said it disconnects and closed; the call service was told the call is cancelled.
        assertEquals(screen.getString(StringResourceIds.connecting_disconnect), call.tvCallTime.text.toString())
        assertTrue(screen.isFinishing)
        assertEquals(1, cancels().size)
    }

    @Test
    fun leavingTheCallPutsTheRunningScreenInThePictureInPictureWindow() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        takeTheDial()
        val controller = callFromTheList()
        val screen = controller.get()
        ringingOut(screen)
        shadowOf(app).clearNextStartedActivities()

        // The parent leaves the app: the call enters picture-in-picture, which a device allows only to a screen
        // that declares it (ActivityInfo's FLAG_SUPPORTS_PICTURE_IN_PICTURE), and whose hang-up reaches only a single-task screen.
        controller.userLeaving().pause()
        val info = app.packageManager.getActivityInfo(screen.componentName, 0)
        assertTrue(screen.isInPictureInPictureMode && info.flags and 0x400000 != 0)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, info.launchMode)
        // The small window's size reaches the running screen; a recreated one would reopen fullscreen.
        controller.configurationChange(Configuration(screen.resources.configuration).apply {
            screenWidthDp = 240; screenHeightDp = 120; smallestScreenWidthDp = 120 })
        assertSame(screen, controller.get())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun thePictureInPictureHangUpClosesTheScreenAndCancelsTheCall() {
        takeTheDial()
        val controller = callFromTheList()
        val screen = controller.get()
        ringingOut(screen)
        shadowOf(app).clearNextStartedActivities()

        // The hang-up action of the picture-in-picture window reaches the running screen.
        RemoteActionFactory(screen).getRemoteActions(null)[1].actionIntent.send()
        controller.newIntent(shadowOf(app).nextStartedActivity)
        TestServer.idleUntil { screen.isFinishing }
        controller.pause().stop().destroy()
        TestServer.idleUntil { TestServer.sent("/v1/action/direct_call").any { it.contains("\"type\":\"cancel\"") } }

        assertTrue(screen.isFinishing)
        assertTrue(TestServer.sent("/v1/action/direct_call").any { it.contains("\"type\":\"cancel\"") && it.contains("\"call_id\":\"call-9\"") })
    }

    @Test
    fun theTeacherDecliningClosesTheCallScreen() {
        takeTheDial()
        val screen = callFromTheList().get()
        ringingOut(screen)

        // The call service tells the parent's phone that the teacher declined (its push, as the app hands it on).
        assertTrue(CallService.useCase.handleFirebaseMessageData(mapOf("sendbird_call" to
            """{"cmd":"CALL","type":"decline","message_id":"m-d9","payload":{"call_id":"call-9"}}""")))
        TestServer.idleUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointTheAppAtTheServer() = TestServer.start()
    }
}
