/*
 * Connects the app to two back ends: the SendBird Calls SDK for voice calling and the Kinolink
 * REST API behind ApiService. The SDK side follows a session order. initSendBirdCall sets up the
 * SDK with the app id, and authSendBird signs the user in, then registers the FCM VoIP push token.
 * dial and the query methods work on that session, and deAuthSendBird removes the token and signs
 * out. SDK results arrive in callbacks, which become onComplete, onSuccess or onFailure lambdas or
 * warning logs, while each REST method wraps one ApiService call in BaseRepository's apiHandler.
 */
package com.talsaro.data.repository

import android.content.Context
import api.ApiService
import com.talsaro.data.model.datacall.CheckAvailableCall
import com.talsaro.data.model.datacall.ConsultationSettingInfo
import com.talsaro.data.network.retrofit.ApiResponse2
import com.sendbird.calls.AuthenticateParams
import com.sendbird.calls.CallOptions
import com.sendbird.calls.DialParams
import com.sendbird.calls.DirectCall
import com.sendbird.calls.DirectCallLogListQuery
import com.sendbird.calls.SendBirdCall
import com.sendbird.calls.User
import com.sendbird.calls.internal.PushTokenType
import logging.LazyLogFacade

class KinolinkRepositoryImpl(
    private val context: Context,
    private val kApiService: ApiService
) : BaseRepository(), KinolinkRepository {

    companion object {
        const val TAG = "SendbirdCall_Repository"

        /**
         * Application id that initSendBirdCall hands to SendBirdCall.init.
         */
        const val APP_PROD_ID = "YOUR_SENDBIRD_APP_ID"

        /**
         * [IS_VIDEO_CALL]
         * video call 자체를 사용하지 않는다.
         */
        const val IS_VIDEO_CALL = false
    }

    /**
     * Although declared suspend, it returns as soon as the authenticate request is issued; the
     * outcome arrives later in the SDK callback.
     */
    override suspend fun authSendBird(
        userId: String,
        accessToken: String,
        pushToken: String?,
        onComplete: () -> Unit
    ) {
        LazyLogFacade.d(logger) { "authSendBird userId: $userId" }
        // On error only a warning is logged and onComplete is not invoked; on success the push
        // token, when present, is registered before onComplete runs.
        SendBirdCall.authenticate(AuthenticateParams(userId).setAccessToken(accessToken)) { _, e ->
            if (e != null) {
                LazyLogFacade.w(logger) { "authenticate failed: ${e.message}" }
            } else {
                // 인증 후 FCM 토큰을 등록한다 (the use case passes no token while the device has none)
                if (!pushToken.isNullOrEmpty()) {
                    registerOnNewToken(pushToken)
                }
                onComplete()
            }
        }
    }

    /**
     * Unregister and deauthenticate are issued back to back without waiting for each other. An
     * empty token skips only the unregister step, so sign-out still happens, and failures in
     * either step are only logged.
     */
    override fun deAuthSendBird(pushToken: String) {
        if (pushToken.isNotEmpty()) {
            SendBirdCall.unregisterPushToken(pushToken, PushTokenType.FCM_VOIP) { e ->
                if (e != null) {
                    LazyLogFacade.w(logger) { "unregisterPushToken failed: ${e.message}" }
                }
            }
        } else {
            LazyLogFacade.w(logger) { "pushToken is empty" }
        }
        SendBirdCall.deauthenticate { e ->
            if (e != null) {
                LazyLogFacade.w(logger) { "deauthenticate failed: ${e.message}" }
            }
        }
    }

    // 로그인된 사용자가 있을 때만 FCM 토큰을 등록한다
    override fun registerOnNewToken(pushToken: String) {
        if (SendBirdCall.currentUser != null) {
            SendBirdCall.registerPushToken(
                pushToken,
                PushTokenType.FCM_VOIP,
                false
            ) { e ->
                if (e != null) {
                    LazyLogFacade.w(logger) { "registerPushToken failed: ${e.message}" }
                }
            }
        }
    }

    /**
     * Returns whatever DirectCall the SDK hands back at once, possibly null, while the dial
     * outcome comes later through the callback. A failure passes the SDK error code and message to
     * onFailure, with an empty string when the message is null. Video is turned off by a literal
     * false here, not by IS_VIDEO_CALL.
     */
    override fun dial(
        calleeId: String,
        callOptions: CallOptions,
        customItem: Map<String, String>,
        onSuccess: () -> Unit,
        onFailure: (Int, String) -> Unit
    ): DirectCall? {
        LazyLogFacade.d(logger) { "dial calleeId: $calleeId" }
        return SendBirdCall.dial(
            DialParams(calleeId)
                // video call 은 사용하지 않는다
                .setVideoCall(false)
                .setCallOptions(callOptions)
                .setCustomItems(customItem)
        ) { _, e ->
            if (e != null) {
                onFailure(e.code, e.message ?: "")
            } else {
                onSuccess()
            }
        }
    }


    override fun getCall(callId: String): DirectCall? {
        return SendBirdCall.getCall(callId)
    }

    override fun getCurrentUser(): User? {
        return SendBirdCall.currentUser
    }

    override fun getOngoingCallCount(): Int {
        return SendBirdCall.ongoingCallCount
    }

    /**
     * Keeps calls that have started (startedAt not 0), are ongoing and are not on hold, and
     * returns the first one, or null if none qualify. For example, a ringing call with startedAt 0
     * plus a connected call on hold yields null; when several qualify, the order of ongoingCalls
     * decides.
     */
    override fun getCurrentCall(): DirectCall? {
        return SendBirdCall.ongoingCalls.filter {
            0L != it.startedAt && it.isOngoing && !it.isOnHold
        }.let { list ->
            if (list.isEmpty()) null else list
        }?.let { list ->
            LazyLogFacade.d(logger) { "currentCall: $list" }
            list[0]
        }
    }

    /**
     * Builds a new query on every call, with limit passed to
     * DirectCallLogListQuery.Params.setLimit.
     */
    override fun getCallLogListQuery(limit: Int): DirectCallLogListQuery {
        return SendBirdCall.createDirectCallLogListQuery(DirectCallLogListQuery.Params().setLimit(limit))
    }

    /**
     * True means the SDK accepted the FCM data payload as its own, and only then is it logged; on
     * false the caller still owns the message.
     */
    override fun handleFirebaseMessageData(data: Map<String, String>): Boolean {
        return SendBirdCall.handleFirebaseMessageData(data).also {
            if (it) {
                LazyLogFacade.d(logger) { "handleFirebaseMessageData: $data" }
            }
        }
    }

    /**
     * Returns the result of SendBirdCall.init; the SDK calls above rely on the state this sets up.
     */
    override fun initSendBirdCall(): Boolean {
        return SendBirdCall.init(context, APP_PROD_ID)
    }

    // region KINOLINK REST API
    override suspend fun getSendBirdToken(map: HashMap<String, Any>): ApiResponse2 =
        apiHandler { kApiService.getSendBirdToken(map) }

    /**
     * Like every method in this region, it adds no logic of its own: the ApiService call runs
     * inside apiHandler and whatever ApiResponse2 that produces is returned.
     */
    override suspend fun getKinolinkChildlist(
        centerId: Long,
        map : HashMap<String, String>
    ): ApiResponse2 = apiHandler { kApiService.kinolinkChildlist(centerId, map) }

    override suspend fun getKinolinkRecentHistoryLog(
        centerId: Long,
        map : HashMap<String, String>
    ): ApiResponse2 = apiHandler { kApiService.kinolinkRecentHistoryLog(centerId, map) }

    override suspend fun getKinolinkRecentHistoryLast(
        centerId: Long,
        deviceId: String
    ): ApiResponse2 = apiHandler { kApiService.kinolinkRecentHistoryLast(centerId, deviceId) }

    override suspend fun getKinolinkCheckOverCall(centerId: Long): ApiResponse2 =
        apiHandler { kApiService.kinolinkCheckOverCall(centerId) }

    override suspend fun getKinolinkConsultationSetting(centerId: Long): ApiResponse2 =
        apiHandler { kApiService.kinolinkConsultationSetting(centerId) }

    override suspend fun createKinolinkConsultationSetting(
        centerId: Long,
        data: ConsultationSettingInfo
    ): ApiResponse2 = apiHandler { kApiService.kinolinkConsultationSettingCreate(centerId, data) }

    override suspend fun updateKinolinkConsultationSetting(
        centerId: Long,
        consultId: Long,
        data: ConsultationSettingInfo
    ): ApiResponse2 = apiHandler { kApiService.kinolinkConsultationSettingUpdate(centerId, consultId, data) }

    override suspend fun getKinolinkEmployments(
        centerId: Long,
        map: HashMap<String, String>
    ): ApiResponse2 = apiHandler { kApiService.kinolinkEmployments(centerId, map) }

    /**
     * This map holds Long values, unlike the String maps passed by the other list requests.
     */
    override suspend fun getKinolinkDevices(
        centerId: Long,
        map: HashMap<String, Long>
    ): ApiResponse2 = apiHandler { kApiService.kinolinkDevices(centerId, map) }

    override suspend fun getGreetingContents(
        centerId: Long
    ): ApiResponse2 = apiHandler { kApiService.getGreetingContents(center_id = centerId) }

    override suspend fun getAvailableCall(
        centerId: Long,
        data: CheckAvailableCall
    ): ApiResponse2 = apiHandler { kApiService.getAvailableCall(centerId = centerId, data) }

    /**
     * centerId and the map go straight to getUpdateCheckPopup through the same apiHandler wrapper.
     */
    override suspend fun getUpdateCheckPopup(centerId: Long, map: HashMap<String, String>): ApiResponse2 = apiHandler { kApiService.getUpdateCheckPopup(centerId, map) }

    // endregion
}
