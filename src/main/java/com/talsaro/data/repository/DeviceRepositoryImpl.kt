/*
 * Registers the current device with the server, mainly to report its push token and notification
 * permission. doUpdateDeviceInfo builds a DeviceModel from system, login and push data and
 * compares it with the JSON copy cached in AppPreference. It sends the model through createDevice
 * only when forced or when the two differ. Only a successful send rewrites that cache and the
 * reported-token store, so both always describe what the server last accepted.
 * updateDeviceInfoWithGlobalScope is the fire-and-forget entry point, and updateDeviceInfo is the
 * awaitable one that can take a callback.
 */
package com.talsaro.data.repository

import android.content.Context

import api.ApiService
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.PushTokenHelper
import com.talsaro.data.gms.GmsManager
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.model.device.DeviceModel
import com.talsaro.data.network.retrofit.ApiResponse2
import com.talsaro.data.network.retrofit.onFailure
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.repository.UserSession
import app.device.DeviceInfo
import logging.LazyLogFacade
import app.talsaro.facade.LoginDataStore
import board.cache.AppPreference
import util.AppNotificationHelper
import util.DateHelper
import util.ScreenUtils
import util.StringHelper

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceRepositoryImpl(
    private val context: Context,
    private val pref: AppPreference,
    private val loginDataUseCase: LoginDataStore,
    private val oAuthTokenRepository: TokenStorage,
    private val memberInfoRepository: UserSession,
    private val kApiService: ApiService
) : BaseRepository(), DeviceRepository {

    /**
     * Sends the model through apiHandler, so the caller gets an ApiResponse2 to check with
     * onSuccess or onFailure instead of a raw API result.
     */
    override suspend fun createDevice(deviceModel: DeviceModel): ApiResponse2 {
        return apiHandler {
            kApiService.device_create(deviceModel)
        }

    }

    /**
     * Wraps the delete call the same way as createDevice; the id is passed straight to the API.
     */
    override suspend fun deleteDevice(deviceId: String): ApiResponse2 {
        return apiHandler {
            kApiService.device_del(deviceId)
        }
    }

    private val scope = DeviceExceptionHandler(CoroutineExceptionHandler)
    /**
     * Starts a new IO coroutine and returns at once, so no callback is run and the caller cannot
     * await the result; `scope` is passed as the launch context.
     */
    override fun updateDeviceInfoWithGlobalScope(isChange: Boolean) {
        CoroutineScope(Dispatchers.IO).launch(scope) {
            updateDeviceInfo(isChange, null)
        }
    }

    /**
     * Delegates to doUpdateDeviceInfo; `force` skips the unchanged-device check.
     */
    override suspend fun updateDeviceInfo(force: Boolean, callback: (() -> Unit)?) =
        doUpdateDeviceInfo(force, callback)


    private suspend fun doUpdateDeviceInfo(
        force: Boolean,
        callback: (() -> Unit)?
    ) {
        // 1. 현재 디바이스의 정보를 설정
        val device = DeviceModel().apply {
            device_id = DeviceInfo.getDeviceId(context)
            device_model = android.os.Build.MODEL
            os = android.os.Build.VERSION.RELEASE
            app_version = AppVersionHolder.versionName
            language = ScreenUtils.locale.language
            push_type = "gcm"
            display_name =
                loginDataUseCase.getNicknameLoginData(
                    memberInfoRepository.isTrial(),
                    memberInfoRepository.getUserId()
                )
        }
        // Firebase Push token을 조회
        val lastRegisteredPushToken = oAuthTokenRepository.getReportedPushToken()
        // The current token is read here, but only the last reported one is saved with the cache,
        // which lets a token change be seen as a difference.
        val pushToken =
            PushTokenHelper.token

        val allow = with(AppNotificationHelper) { context.isNotificationEnabled() }
        LazyLogFacade.v(tag) { "notification=$allow" }
        device.allowed_push = allow
        LazyLogFacade.v(tag) { "PushToken=$pushToken" }
        device.push_token = pushToken
        device.adid = GmsManager.googleAdId

        // 저장된 디바이스 정보는 마지막으로 보고된 토큰 기준으로 비교
        val deviceInfoFromPref =
            CommonClass.fromJSon(DeviceModel::class.java, pref.deviceInfo)?.apply {
                // The cached push_token is replaced with the last reported token when one exists,
                // so the comparison runs against what the server last received.
                if (lastRegisteredPushToken.isNullOrEmpty().not()) {
                    push_token = lastRegisteredPushToken
                }
            }


        // If the new model equals the cached one and force is false, nothing is sent and the
        // callback is not run.
        if (!force && device.isSameDevice(deviceInfoFromPref)) {
            LazyLogFacade.d(tag) { "device info same resend alarm" }
            return
        }
        LazyLogFacade.v(tag) { "force=$force" }
        LazyLogFacade.v(tag) { "old deviceInfo : $deviceInfoFromPref" }
        LazyLogFacade.v(tag) { "new deviceInfo : $device" }
        val formattedTime = DateHelper.getCurrentDateString("yyyy-MM-dd HH:mm:ss")
        // A missing notification permission is only reported; registration still goes ahead with
        // allowed_push = false.
        if (!allow) {
            // Notification 권한이 허용되지 않았을 경우
            LazyLogFacade.report(
                CrashlyticsKey.FIREBASE_MESSAGING, "Invalid register",
                "not allow push, $formattedTime, device:${device.toJson()}"
            )
        }
        if (StringHelper.isNull(device.push_token)) {
            LazyLogFacade.report(
                CrashlyticsKey.FIREBASE_MESSAGING, "Invalid register",
                "no push token, $formattedTime, device:${device.toJson()}"
            )
            // An empty token is replaced with "NoResponse" so the request is still sent, but the
            // token saved after success stays the original empty value.
            device.push_token = "NoResponse"
        }
        if (StringHelper.isNull(device.device_id)) {
            LazyLogFacade.report(
                CrashlyticsKey.FIREBASE_MESSAGING, "Invalid register",
                "no device id, $formattedTime, device:${device.toJson()}"
            )
            // A missing device id stops the update before any API call, and the callback is never
            // run.
            return
        }
        //  3. 설정한 정보를 API 서버로 전송
        createDevice(device).onSuccess {
            // The cache and reported token are written only after the server accepts the device. A
            // failed send leaves them unchanged, so the next call retries.
            LazyLogFacade.v(tag) { "registerPushToken: " + device.toJson() }
            // 4. 전송이 성공하는 경우 현재 정보를 preference 에 설정
            pref.setDeviceInfo(device.toJson())
            oAuthTokenRepository.setReportedPushToken(pushToken) // 현재 토큰 등록
            // 5. Device 정보를 등록한 상황에서 사용자 알림 후속 작업을 위한 callback 실행
            callback?.invoke()
        }.onFailure {
            // 등록 실패일 경우 error 처리
            LazyLogFacade.v(tag) { "device error. ${device.toJson()} " }
        }
    }
}
