/*
 * Connects the SendBird Calls SDK to the app's repository and call service. Building the object
 * initializes the SDK and registers a listener. getSendBirdToken fetches an access token from the
 * backend and then authenticates. Incoming calls pass through processOnRinging, which ignores
 * calls that are unknown, ended, or among the last five ended ones. The listener classes in this
 * package share the handler, context, ringtone player and ended-call cache.
 */
package com.dradalia.talsaro.data.usecase

import com.talsaro.data.model.datacall.call.SendBirdTokenModel
import android.content.Context
import com.talsaro.data.PushTokenHelper
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.KinolinkRepository
import com.talsaro.data.repository.UserSession
import com.sendbird.calls.DirectCall
import com.sendbird.calls.SendBirdCall
import com.dradalia.talsaro.datacall.RingtonePlayer
import com.dradalia.talsaro.datacall.service.onRinging
import com.dradalia.talsaro.domain.usecase.SendBirdInitializeUseCase
import app.config.AppConfig
import app.device.DeviceInfo
import logging.LazyLogFacade
import util.StringHelper
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

class SendBirdInitializeUseCaseImpl(
    internal val context: Context,
    private val kinolinkRepository: KinolinkRepository,
    internal val ringMediaManager: RingtonePlayer,
    private val memberInfoRepository: UserSession,
) : SendBirdInitializeUseCase {

    /**
     * Logs every exception thrown in the coroutines launched with it, so a failed token fetch
     * or auth only ends that coroutine.
     */
    internal val handler = CoroutineExceptionHandler { _, throwable ->
        LazyLogFacade.i(TAG) { "[SendBirdCall_getSendBirdToken] exception : $throwable" }
    }

    // Most recently ended calls, so that a late ringing event for them is ignored
    private val cacheCalls: ArrayList<DirectCall> = ArrayList()

    /**
     * Runs at construction, so the SDK listener is in place before any caller uses the object.
     */
    init {
        initSendBirdCall()
    }

    override suspend fun authSendBird(userId: String, accessToken: String, pushToken: String?, onSuccess: () -> Unit) {
        kinolinkRepository.authSendBird(userId, accessToken, pushToken, onSuccess)
    }

    override fun deAuthSendBird() {
        // Deauthentication only happens when a push token exists and passes the validity check;
        // otherwise the method does nothing.
        PushTokenHelper.token?.let { token ->
            if (PushTokenHelper.isValidToken())
                kinolinkRepository.deAuthSendBird(token)
        }
    }

    override fun getSendBirdToken(userId: Long, onSuccess: () -> Unit) {

        //체험사용자는 sendbird 토큰을 받지 않음
        if (memberInfoRepository.isTrial())
            return

        // A negative id, for example -1, returns before any network call. onSuccess is never
        // invoked on these early returns.
        if (userId < 0) {
            return
        }

        // Each request gets its own IO scope. Any exception is logged by handler and ends only
        // this coroutine.
        CoroutineScope(Dispatchers.IO + handler).launch {

            // An absent or invalid push token becomes null, and authentication still goes ahead
            // without it.
            val pushToken = PushTokenHelper.token?.takeIf { PushTokenHelper.isValidToken() }
            val params = hashMapOf<String, Any>(
                "device_id" to DeviceInfo.mDeviceId,
                "app_type" to AppConfig.instance.appType
            )

            // The request carries only the device id and app type. userId is used afterwards, only
            // to build the SendBird user id.
            val response = kinolinkRepository.getSendBirdToken(params)

            response
                .suspendOnSuccess {
                    (it.body as? SendBirdTokenModel)?.let {
                        val id = StringHelper.getSendBirdUserId(AppConfig.instance.appType, userId, DeviceInfo.mDeviceId)

                        LazyLogFacade.i(TAG) { "[SendBirdCall_getSendBirdToken] success id : $id" }

                        // A missing access token is passed on as an empty string rather than
                        // stopping the flow.
                        authSendBird(
                            userId = id,
                            accessToken = it.accessToken.orEmpty(),
                            pushToken = pushToken,
                            onSuccess = onSuccess
                        )
                    }
                }
                .onFailure {
                    LazyLogFacade.i(TAG) { "[SendBirdCall_getSendBirdToken] failure : ${it.code}, ${it.errorMessage}" }
                    return@onFailure true
                }
        }
    }

    override fun handleFirebaseMessageData(data: Map<String, String>) =
        kinolinkRepository.handleFirebaseMessageData(data)

    override fun initSendBirdCall() {
        // The SDK is configured only when the repository reports that initialization succeeded.
        if (kinolinkRepository.initSendBirdCall()) {
            SendBirdCall.setLoggerLevel(SendBirdCall.LOGGER_NONE)
            // Clearing all listeners first means repeated initialization leaves just one
            // registered listener. That listener's key is a fresh random UUID.
            SendBirdCall.removeAllListeners()
            SendBirdCall.addListener(UUID.randomUUID().toString(), SendBirdInitializeUseCaseImplInitSendBirdCallClosure(this))
        }
    }

    override fun registerOnNewToken(pushToken: String) = kinolinkRepository.registerOnNewToken(pushToken)

    companion object {
        const val TAG = "SendBirdCall_UseCase"
    }

    internal fun addCacheCall(call: DirectCall) {
        // The cache holds at most five calls. Adding a sixth evicts the oldest, so ended calls
        // stay filtered only until five newer calls have ended.
        if (cacheCalls.size >= 5) {
            cacheCalls.removeFirst()
        }
        cacheCalls.add(call)
    }

    /**
     * The SDK is asked for the call again, so an id it no longer knows, or a call that has ended,
     * is dropped silently.
     */
    internal fun processOnRinging(call: DirectCall) {
        call.callId
            ?.let { SendBirdCall.getCall(it) }
            ?.takeIf { !it.isEnded }
            ?.let {
                if (!cacheCalls.contains(call))
                    onRinging(context, call)
            }
    }
}
