/*
 * Backs the push troubleshooting part of the alarm settings: three methods just fire state events,
 * and fcmAlarmTest checks push delivery end to end. The test needs a non-empty FCM server key from
 * remote config. It then fetches this device's registration token on the IO dispatcher, sends a
 * test message and reads the status code of the result. Success shows a toast and, for members not
 * in trial, updates device info. Failure collects log lines, renews the token on 400 or 404 and
 * posts the lines to Slack.
 */
package com.dradalia.talsaro.presentation.miscsub.alarmsetting

import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.FcmMessageResult
import com.talsaro.data.PushTokenHelper
import com.talsaro.data.SlackHelper
import com.talsaro.data.repository.DeviceRepository
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.platform.firebase.RemoteConfigRepositoryImpl
import com.dradalia.talsaro.R
import com.dradalia.talsaro.presentation.core.BaseViewModel
import app.local.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import util.StringHelper
import java.util.ArrayList
import java.util.HashMap

/**
 * fcmAlarmTest casts remoteConfig to RemoteConfigRepositoryImpl and memberInfoRepository to
 * MemberInfoRepositoryImpl, so any other implementation passed here throws ClassCastException
 * there.
 */
class AppPushProblemViewModel(
    private val deviceRepository: DeviceRepository,
    private val remoteConfig: RemoteConfig,
    private val memberInfoRepository: UserSession
) : BaseViewModel() {
    /**
     * Each of these three methods only fires a new instance of one state event.
     */
    fun showPlayStoreAppInfo() {
        fireEvent(AlarmSettingIdle())
    }

    fun showTalsaroAppInfo() {
        fireEvent(AlarmSettingError())
    }

    fun showPlayServiceAppInfo() {
        fireEvent(AlarmSettingEmpty())
    }
    fun fcmAlarmTest() {
        val fcmServerApiKey = (remoteConfig as RemoteConfigRepositoryImpl).fcmServerApiKey
        // With no key, the test stops before any coroutine is launched or loading is started.
        if (fcmServerApiKey.isEmpty()) {
            showToast(R.string.push_test_failed, 3)
            return
        }

        val scope = apiCoroutineScope
        scope.launch(Dispatchers.IO) {

            PushTokenHelper.fetchToken { registrationId ->
                if (StringHelper.isNull(registrationId)) {
                    SlackHelper.sendSlackMessage(
                        CrashlyticsKey.FIREBASE_MESSAGING,
                        "$TAG, fcmAlarmTest, Registration ID is null."
                    )

                    "fcmAlarmTest, Registration ID is null.".also {
                        LazyLogFacade.i(TAG) { it }
                        showToast(it, 3)
                    }

                    return@fetchToken
                }

                // Loading starts only once a token exists; loadingCompleted in the send callback
                // ends it.
                loadingStart(1407)

                val parameters = HashMap<String, String>()
                parameters["message"] = "test"

                PushTokenHelper.sendFcmMessage(parameters) { result: FcmMessageResult? ->
                    val reportLogs = ArrayList<String>()

                    // A null result becomes 0 and is handled as a failure.
                    val statusCode = result?.code ?: 0
                    // Integer division marks any 2xx code as success: 204 / 100 is 2, while 404 /
                    // 100 is 4 and 0 / 100 is 0.
                    if (statusCode / 100 == 2) {
                        showToast(R.string.push_test_success, 1)

                        // Trial members get the success toast but skip the device info update.
                        if (!(memberInfoRepository as MemberInfoRepositoryImpl).isTrial()) {
                            deviceRepository.updateDeviceInfo(true, null)
                        }
                    } else {
                        // reportLogs only collects lines on failure, starting with the status
                        // code.
                        reportLogs.add("$TAG, fcmAlarmTest fail [$statusCode]")
                        LazyLogFacade.i(TAG) { "fcmAlarmTest fail [$statusCode]" }

                        when (statusCode) {
                            // Delete the push token and fetch a new one
                            400, 404 -> {
                                // For 400 or 404 no failure toast is shown. The token is deleted
                                // and, only if that succeeds, fetched again. Each result is added
                                // to reportLogs.
                                withContext(Dispatchers.IO) {
                                    PushTokenHelper.deleteToken { success, error ->
                                        reportLogs.add("deleteToken:$success")
                                        if (error != null) {
                                            reportLogs.add("deleteToken error:${error.message}")
                                        }

                                        LazyLogFacade.i(TAG) {
                                            "deleteToken:$success, error:${error?.message}"
                                        }

                                        if (success) {
                                            // The new token is only logged here, in the form
                                            // StringHelper.toLoggingPushToken gives it.
                                            PushTokenHelper.fetchToken { newRegistrationId ->
                                                reportLogs.add(
                                                    "fetchToken:${
                                                        StringHelper.toLoggingPushToken(
                                                            newRegistrationId
                                                        )
                                                    }"
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                            else -> {
                                showToast(R.string.push_test_failed, 3)
                            }
                        }

                        // Every non-2xx status, including 0 for a null result, posts the collected
                        // lines as one newline-joined Slack message.
                        SlackHelper.sendSlackMessage(
                            CrashlyticsKey.FIREBASE_MESSAGING,
                            reportLogs.joinToString("\n")
                        )
                    }

                    // Runs on both the success and failure paths.
                    loadingCompleted(true)
                }
            }

            // Fired inside the IO coroutine after fetchToken is called.
            fireEvent(AlarmSettingLoading())
        }
    }
}
