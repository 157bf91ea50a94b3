/*
 * Runs one SendBird direct call for the call screens. startCall either dials out as caller or
 * accepts the ringing call as callee, and keeps directCall and callState in step as the listener
 * and the dial callbacks report progress. Screens observe the LiveData fields and the
 * BaseViewModel events fired here, and user actions map onto fireEvent or throttleFireEvent calls.
 * Audio route changes flow into eventFlow, are debounced in init and become sound-selection
 * events, while pipNextAudio and setAudioDevice change the route. Throttled end events all reach
 * the handler registered in init; onDestroy stops the ring, ends the call and stops RingService.
 */
package com.dradalia.talsaro.datacall.call.connect

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.talsaro.common.ext.flowDebounce
import com.talsaro.common.ext.ViewUtils
import com.talsaro.common.ext.throttleFirst
import com.talsaro.common.ext.throttleLatest
import com.talsaro.data.enums.CallType
import com.talsaro.data.model.datacall.CallModel
import com.talsaro.data.model.datacall.call.SendBirdCallModel
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.SendBirdCallRepository
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import com.talsaro.data.usecase.RoleUseCase
import com.sendbird.calls.AcceptParams
import com.sendbird.calls.AudioDevice
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DirectCall
import com.sendbird.calls.handler.DirectCallListener
import com.dradalia.talsaro.R
import com.dradalia.talsaro.datacall.RingtonePlayer
import com.dradalia.talsaro.datacall.service.CallWorkManager
import com.dradalia.talsaro.datacall.service.RingService
import com.dradalia.talsaro.domain.usecase.CallUseCase
import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import app.ui.event.Reset
import app.ui.event.VisibleSetting
import util.CallServiceChecker
import util.DateTimeHelper
import util.StringHelper
import java.util.Timer

/**
 * The role, session and center repositories only feed the custom headers sent with a dial; the
 * rest drive the call, the ring and the work requests.
 */
class ConnectingViewModel(
    private val appContext: Context,
    internal val kinolinkRepository: SendBirdCallRepository,
    private val sendbirdCallUseCase: CallUseCase,
    private val roleUseCase: RoleUseCase,
    private val ringMediaManager: RingtonePlayer,
    private val memberInfoRepository: UserSession,
    private val centerInfoRepository: CenterCache,
    internal val roleInfoRepository: UserRoleState
) : BaseViewModel() {

    /**
     * Carries ChangeCallMode, CallDisconnect and the sound-selection objects. It is set with value
     * on the main thread, and with postValue from the flow collector.
     */
    val uiMainEvent: MutableLiveData<Any> = MutableLiveData()
    internal val fullscreenIconGroupEvent: MutableLiveData<Any> = MutableLiveData()
    internal val popupEvent: MutableLiveData<Any> = MutableLiveData()

    /**
     * One Timer serves the whole view model; each setCallDurationTimer call adds another repeating
     * task to it.
     */
    private val callDurationTimer = Timer()

    /**
     * Starts at STATE_UNKNOWN. startCall only dials or accepts while this is neither CONNECTED nor
     * OUTGOING.
     */
    private var callState = SendBirdCallModel.STATE.STATE_UNKNOWN

    /**
     * Wraps the accept-to-callee-mode switch in throttleFirst with a 500 ms window on
     * apiCoroutineScope; onCallAccept invokes it.
     */
    private val throttleFirstAccept = throttleFirst(500L, apiCoroutineScope) {
        uiMainEvent.value = ChangeCallMode(CallType.CALLEE)
    }

    /**
     * Set by initDirectCall or by dial and null until then, so every use goes through ?. and does
     * nothing without a call.
     */
    private var directCall: DirectCall? = null

    /**
     * onAudioDeviceChanged cannot emit directly because emit suspends, so it launches a coroutine
     * to emit here; init collects it.
     */
    private val eventFlow = MutableSharedFlow<AudioDevice>()

    /**
     * Hands the call-state action to RingService through CallWorkManager, as the call screens hand
     * it its other actions; as a local broadcast it reached no receiver.
     */
    private val acceptingBroadcast = throttleLatest<String>(500L, apiCoroutineScope) {
        // The "data" key holds callModel as JSON, or null when no callModel is set. The "callType"
        // key holds the action string passed as the lambda receiver.
        val inputData = Data.Builder()
            .putString("data", callModel?.toJson())
            .putString("callType", this)
            .build()
        // Each action becomes a new OneTimeWorkRequest, and WorkManager hands its input data to
        // CallWorkManager.
        WorkManager.getInstance(appContext).enqueue(OneTimeWorkRequest.Builder(CallWorkManager::class.java).setInputData(inputData).build())
    }

    /**
     * The same listener is passed to both getCall and dial, so incoming and outgoing calls share
     * these handlers.
     */
    private val directCallListener = object : DirectCallListener() {
        override fun onEnded(call: DirectCall) {
            // The ring is stopped first, then RingService if it is running, and doOnFinish then
            // throttles PendingState into the close handler in init.
            stopRingtoneAndVibrator()
            stopService()
            doOnFinish()
        }

        override fun onConnected(call: DirectCall) {
            // Once CONNECTED is set, later startCall calls skip both dialing and accepting.
            setCallState(SendBirdCallModel.STATE.STATE_CONNECTED)
            stopRingtoneAndVibrator()
        }

        override fun onReconnected(call: DirectCall) {
            // Only restores the state; the ring was already stopped at the first connection.
            setCallState(SendBirdCallModel.STATE.STATE_CONNECTED)
        }

        override fun onAudioDeviceChanged(
            call: DirectCall, currentAudioDevice: AudioDevice?,
            availableAudioDevice: Set<AudioDevice>
        ) {
            // A null device emits nothing, so the sound UI keeps its last state.
            currentAudioDevice ?: return
            apiCoroutineScope.launch {
                eventFlow.emit(currentAudioDevice)
            }
        }
    } // end object : DirectCallListener()

    var callModel: CallModel? = null

    var toastPositionY: Int = 0

    var speakerPosition: Pair<Int, Int> = 0 to 0

    /**
     * Returns true and starts closing when the call has already ended. It returns false both when
     * directCall is null and when the call is still live.
     */
    fun checkEndedCall(): Boolean {
        if (directCall?.isEnded == true) {
            doOnFinish()
            return true
        }
        return false
    }

    fun doOnFinish() {
        // Throttled, so an onEnded and a checkEndedCall arriving close together reach the close
        // handler once.
        throttleFireEvent(PendingState.INSTANCE)
    }

    fun startCall(callType: CallType) {
        // Reattaches to the use case's current call first, so a screen reopened during a call gets
        // the listener and a duration timer again.
        val currentCall = sendbirdCallUseCase.getCurrentCall()
        currentCall?.let {
            it.callId?.let { callId -> initDirectCall(callId) }
            setCallDurationTimer(it)
        }
        // Example: after onConnected sets CONNECTED, a second startCall(CALLER) only reattaches
        // and returns here.
        if (callState != SendBirdCallModel.STATE.STATE_CONNECTED && callState != SendBirdCallModel.STATE.STATE_OUTGOING) {
            when (callType) {
                CallType.CALLER -> { // 발신
                    // An existing current call means dialing again is skipped.
                    if (sendbirdCallUseCase.getCurrentCall() != null) {
                        return
                    }
                    val params = CallOptions().apply {
                        setAudioEnabled(true)
                    }

                    val userId = callModel
                    // caller_type resolves as parent, then teacher, otherwise admin. Parents send
                    // the selected child's picture and name, others their own; a missing picture
                    // becomes "".
                    val map = hashMapOf(
                        "caller_type" to if (roleInfoRepository.amIParent()) "parent" else if (roleInfoRepository.amITeacher()) "teacher" else "admin",
                        "from_user_id" to memberInfoRepository.getMyId().toString(),
                        "from_user_image" to (if (roleInfoRepository.amIParent()) roleUseCase.getSelectedChild().picture?.thumbnailUrl
                            ?: "" else memberInfoRepository.getPicture()?.thumbnailUrl ?: ""),
                        "center_name" to centerInfoRepository.getCenterName(),
                        "class_name" to roleInfoRepository.getMyClassName(),
                        "from_user_name" to if (roleInfoRepository.amIParent()) roleUseCase.getSelectedBabyName() else memberInfoRepository.getMyName(),
                        "from_display_name" to memberInfoRepository.getUserNickname(),
                        "child_birth_day" to (userId?.birthDay ?: ""),
                        "extra_data" to (userId?.extraData ?: ""),
                    )
                    // Built from the app type, the callee's user id (0 without callModel) and the
                    // device id (the literal "null" when missing).
                    val sendBirdUserId = StringHelper.getSendBirdUserId(
                        AppConfig.instance.appType,
                        callModel?.userId ?: 0L,
                        callModel?.device?.device_id ?: "null"
                    )
                    LazyLogFacade.debug(TAG) { sendBirdUserId + "\n" + map }

                    // The returned DirectCall is stored right away; the first lambda handles a
                    // dial the server accepted and the second a refused dial.
                    directCall = sendbirdCallUseCase.dial(
                        sendBirdUserId,
                        params,
                        map,
                        directCallListener,
                        {
                            // The server took the dial: it logs the id that was dialed and the call is
                            // outgoing; MutedState has the screen start the outgoing ring service. Nothing
                            // set STATE_OUTGOING, which startCall and isStateOutGoing read, so no outgoing
                            // call rang out.
                            callModel?.userId?.let { it1 ->
                                LazyLogFacade.debug(TAG) {
                                    "connect : ${StringHelper.getSendBirdUserId(
                                        AppConfig.instance.appType,
                                        it1,
                                        callModel?.device?.device_id ?: "null"
                                    )}"
                                }
                            }
                            setCallState(SendBirdCallModel.STATE.STATE_OUTGOING)
                            fireEvent(MutedState.INSTANCE)
                        }, { code, message ->
                            LazyLogFacade.warn(TAG) { "connect error: $code / $message" }
                            // A refused dial shows the error dialog, as a failed accept does.
                            fireEvent(OnErrorConnecting(code ?: 0, message ?: ""))
                        }
                    )
                }
                CallType.CALLEE -> { // 수신
                    LazyLogFacade.debug(TAG) { "accept directCall : ${directCall?.callId}" }
                    val params = CallOptions().apply {
                        setAudioEnabled(true)
                    }
                    // Set before directCall is checked, so the null branch below has to reset it
                    // to UNKNOWN.
                    setCallState(SendBirdCallModel.STATE.STATE_ACCEPTING)
                    directCall?.let {
                        when {
                            it.isEnded -> {
                                // An already ended call is not accepted; onClickDisconnect
                                // throttles OutgoingState into the close handler.
                                onClickDisconnect()
                            }
                            else -> {
                                // The accepting action is enqueued before accept is called, so the
                                // service gets it even if accepting fails.
                                acceptingBroadcast("com.classnote.android.release.ACTION_ACCEPTING_CALL")
                                directCall?.accept(AcceptParams().setCallOptions(params))
                            }
                        }
                    } ?: run {
                        LazyLogFacade.warn(TAG) { "accept_fail directCall is Null" }
                        // Without a call, the ring is stopped, the state is reset and the screen
                        // gets OnErrorConnecting. Its code is the app type digits followed by a
                        // fixed suffix, parsed with toInt.
                        ringMediaManager.stopRingtoneAndVibrator()
                        setCallState(SendBirdCallModel.STATE.STATE_UNKNOWN)
                        fireEvent(
                            OnErrorConnecting(
                                ("" + AppConfig.instance
                                    .appType + "1800303").toInt(),
                                "directCall is Null"
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }

    fun initDirectCall(callId: String) {
        LazyLogFacade.debug(TAG) { "setCall callId : $callId" }
        // Replaces any previous directCall and registers directCallListener on the fetched call.
        directCall = sendbirdCallUseCase.getCall(callId, directCallListener)
    }

    fun setCallState(state: SendBirdCallModel.STATE) {
        LazyLogFacade.debug(TAG) { "setCallState : $state" }
        this.callState = state
    }

    fun isStateOutGoing(): Boolean {
        // True only after the dial's success callback has set OUTGOING.
        return callState == SendBirdCallModel.STATE.STATE_OUTGOING
    }

    fun onClickSpeaker() {
        // Fires ConnectedState when a bluetooth route is available, otherwise FailedState.
        if (hasBluetoothDevice()) {
            fireEvent(ConnectedState)
        } else {
            fireEvent(FailedState.INSTANCE)
        }
    }

    fun onClickMute() {
        fireEvent(DialingState.INSTANCE)
    }

    fun hasBluetoothDevice(): Boolean {
        // False when there is no call or the call lists no devices.
        return directCall?.availableAudioDevices?.contains(AudioDevice.BLUETOOTH) ?: false
    }

    fun getPhoneAudio(): AudioDevice {
        // The "phone" route: a wired headset is preferred when plugged in, otherwise the earpiece.
        return if (directCall?.availableAudioDevices?.contains(AudioDevice.WIRED_HEADSET) == true) {
            AudioDevice.WIRED_HEADSET
        } else {
            AudioDevice.EARPIECE
        }
    }

    fun getCurrentAudio() = directCall?.currentAudioDevice

    fun setAudioDevice(audioType: AudioDevice) {
        // Any other device, including an unrecognised one, maps to EARPIECE.
        val audio = when (audioType) {
            AudioDevice.WIRED_HEADSET -> AudioDevice.WIRED_HEADSET
            AudioDevice.SPEAKERPHONE -> AudioDevice.SPEAKERPHONE
            AudioDevice.BLUETOOTH -> AudioDevice.BLUETOOTH
            else -> AudioDevice.EARPIECE
        }

        // The selection result is only logged; no UI event is fired either way.
        directCall?.selectAudioDevice(audio) { e ->
            if (e != null) {
                LazyLogFacade.warn(TAG) { "onError: ${e.message}" }
            } else {
                LazyLogFacade.debug(TAG) { "onResult" }
            }
        }
    }

    fun setCallDurationTimer(call: DirectCall) {
        // The first run is immediate, then one every 1000 ms on the Timer's own thread.
        // CallDurationTask receives the call and this view model.
        callDurationTimer.schedule(CallDurationTask(call, this), 0L, 1000)
    }

    fun onClickWowContents() {
        fireEvent(PostDetailEvent.INSTANCE)
    }

    fun getGreetingContents() {
        apiCoroutineScope.launch {
            LazyLogFacade.debug(TAG) { "getGreetingContents" }
            // fetchGreetingContents runs on apiCoroutineScope and gets this view model to report
            // into.
            fetchGreetingContents(this@ConnectingViewModel)
        }
    }

    fun onCallAccept() {
        // Marks the call as incoming before the throttled switch to callee mode.
        callModel?.callType = CallType.CALLEE
        throttleFirstAccept()
    }

    fun onCallReject() {
        throttleFireEvent(NoAnswerState.INSTANCE)
    }

    fun onClickRecord() {
        fireEvent(EndedState.INSTANCE)
    }

    fun onClickWowQuote() {
        fireEvent(HangUpState.INSTANCE)
    }

    fun onClickDisconnect() {
        throttleFireEvent(OutgoingState.INSTANCE)
    }

    fun onCloseFullscreenClick() {
        // Uses postValue, so it can be called from any thread.
        fullscreenIconGroupEvent.postValue(Reset)
    }

    fun setCloseFullscreenIconGroupVisible(isVisible: Boolean) {
        fullscreenIconGroupEvent.postValue(VisibleSetting(isVisible = isVisible))
    }

    fun onDestroy() {
        LazyLogFacade.debug(TAG) { "onDestroy Called" }
        ringMediaManager.stopRingtoneAndVibrator()
        // Order: the ring stops, the call is ended with the state set to ENDING, then RingService
        // stops if it is running.
        endCall()
        stopService()
    }

    private fun stopRingtoneAndVibrator() {
        ringMediaManager.stopRingtoneAndVibrator()
    }

    private fun stopService() {
        // Stops the service only while CallServiceChecker reports it running.
        if (CallServiceChecker.isMyServiceRunning(appContext, RingService::class.java)) {
            val ringServiceIntent = Intent(appContext, RingService::class.java)
            appContext.stopService(ringServiceIntent)
        }
    }

    /**
     * Converts a yyyy-MM-dd date into the display format from resources. Any exception, for
     * example on input "abc", returns the input unchanged.
     */
    fun getChildBirthDay(birthDay: String) = try {
        DateTimeHelper.convertFormat(birthDay, "yyyy-MM-dd", ViewUtils.getString(R.string.dateformat_yyyyMd4))
    } catch (e: Exception) {
        birthDay
    }

    fun endCall() {
        // ENDING is set even when directCall is null, so startCall will attempt to dial or accept
        // again afterwards.
        setCallState(SendBirdCallModel.STATE.STATE_ENDING)
        LazyLogFacade.debug(TAG) { "endCall is Null: ${directCall == null}" }
        directCall?.end()
        // Removes the connection-quality listener after end.
        directCall?.removeConnectionQualityListener()
    }

    fun pipNextAudio() {
        // Local helper that routes audio back to the phone, a wired headset or the earpiece.
        fun setRouteDevice() {
            val phoneAudio = getPhoneAudio()
            setAudioDevice(phoneAudio)
        }

        // Each press cycles the route: earpiece goes to bluetooth when available, otherwise to the
        // speaker; bluetooth goes to speaker; speaker and unknown devices go to the phone
        // route; a wired headset stays put.
        when (getCurrentAudio()) {
            AudioDevice.WIRED_HEADSET -> { // 유선 이어폰 일때
            }
            AudioDevice.EARPIECE -> { // 기본 스피커 / 이어피스 일때
                if (hasBluetoothDevice()) {
                    setAudioDevice(AudioDevice.BLUETOOTH)
                } else {
                    setAudioDevice(AudioDevice.SPEAKERPHONE)
                }
            }
            AudioDevice.SPEAKERPHONE -> { // 스피커폰 일때
                // Example: from speakerphone with a wired headset plugged in, the route goes to
                // WIRED_HEADSET; without one, to EARPIECE.
                setRouteDevice()
            }
            AudioDevice.BLUETOOTH -> { // 블루투스 이어폰 일때
                setAudioDevice(AudioDevice.SPEAKERPHONE)
            }
            else -> {
                setRouteDevice()
            }
        }

    }

    fun doAfterMuteClick(isMute: Boolean) {
        // Does nothing when directCall is null.
        if (isMute) directCall?.muteMicrophone() else directCall?.unmuteMicrophone()
    }

    init {
        // This throttled handler closes the call on the main thread, at most once per 3000 ms: each
        // throttled event here ends it (PendingState: doOnFinish, NoAnswerState: rejected,
        // OutgoingState: hung up). It stops the ring service and posts CallDisconnect, which the
        // screen (it finishes, and its onDestroy ends the call) and its fragments observe; nothing
        // posted it, so an ended or rejected call left the screen open.
        registerThrottleEvent(3000L) {
            // Switches to Main because uiMainEvent.value must be set on the main thread.
            apiCoroutineScope.launch {
                withContext(Dispatchers.Main) {
                    stopService()
                    uiMainEvent.value = CallDisconnect()
                    fireEvent(CallDisconnect())
                }
            }
        }
        // Debounced audio route changes refresh the sound selection UI
        eventFlow.flowDebounce(500L).onEach { device ->
            if (hasBluetoothDevice()) {
                // postValue is used because this collector runs on apiCoroutineScope. Each device
                // change both posts to uiMainEvent and fires the same object as an event.
                uiMainEvent.postValue(SelectSoundBluetoothUi(device))
                fireEvent(SelectSoundBluetoothUi(device))
            } else {
                uiMainEvent.postValue(SelectSoundNoBluetoothUi(device))
                fireEvent(SelectSoundNoBluetoothUi(device))
            }
        }.launchIn(apiCoroutineScope)
    }

}
