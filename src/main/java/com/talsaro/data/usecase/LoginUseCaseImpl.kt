/*
 * Loads and refreshes the signed-in user's data after login. updateAllInfo first awaits a
 * member-info step. Only when that step returns 200 does it run the center, enrollment, class
 * list, notification, global setting and partner refreshes concurrently, waiting for all of them.
 * It then reports the code, logs timings and pushes hashed analytics properties. Each api method
 * calls one repository and hands the result to closure objects that hold this instance and the
 * caller's callback, so completion is signalled from those closures. Shared state lives in the
 * injected repositories and preferences, such as roleInfoRepository.centerNo, which apiCenterInfo
 * reads.
 */
package com.talsaro.data.usecase

import com.talsaro.data.usecase.ChildUseCase
import app.analytics.UserPropertyUpdater
import android.content.Context
import com.talsaro.data.network.retrofit.onSuccess
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.LorsaLioApi
import com.talsaro.data.repository.AppConfigRepository
import com.talsaro.data.repository.CenterApi
import com.talsaro.data.repository.CenterCache
import com.talsaro.data.repository.ChildList
import com.talsaro.data.repository.ClassRepository
import com.talsaro.data.repository.ClassService
import com.talsaro.data.repository.ContractCache
import com.talsaro.data.repository.DeviceRepository
import com.talsaro.data.repository.EmploymentListStore
import com.talsaro.data.repository.EnrollmentRepository
import com.talsaro.data.repository.GlobalSettingApi
import com.talsaro.data.repository.PartnersItemList
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserApi
import com.talsaro.data.repository.UserRoleState
import com.talsaro.data.repository.UserSession
import app.device.DeviceInfo
import app.talsaro.facade.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LazyLogFacade
import board.cache.AppPreference
import board.cache.UserPreference
import app.ads.util.HashUtils

/**
 * Dependencies are kept as internal properties, so the closure classes that receive this instance
 * can reach them.
 */
class LoginUseCaseImpl(
    pref: AppPreference,
    internal val userPreference: UserPreference,
    internal val userRepository: UserApi,
    internal val centerRepository: CenterApi,
    internal val globalRepository: GlobalSettingApi,
    internal val enrollmentRepository: EnrollmentRepository,
    internal val classRepository: ClassService,
    internal val lorsaLioRepository: LorsaLioApi,
    internal val deviceRepository: DeviceRepository,
    internal val oAuthTokenRepository: TokenStorage,
    internal val memberInfoRepository: UserSession,
    internal val partnersRepository: PartnersItemList,
    internal val roleUseCase: RoleUseCase,
    internal val globalSettingRepository: AppConfigRepository,
    internal val contractModelRepository: ContractCache,
    internal val employmentListRepository: EmploymentListStore,
    internal val childListRepository: ChildList,
    internal val classListRepository: ClassRepository,
    internal val centerInfoRepository: CenterCache,
    internal val roleInfoRepository: UserRoleState,
    internal val allInfoUseCase: ChildUseCase,
    internal val context: Context
) : SettingsRepository {

    /**
     * Used as the log tag for the timing line in updateAllInfo.
     */
    internal val TAG = "LoginUseCase"

    /**
     * completed is invoked directly on both early returns. When a request is made, completed is
     * passed to the success and failure handlers instead, so one of them is responsible for
     * calling it.
     */
    internal suspend fun apiCenterInfo(
        shouldRequest: Boolean,
        completed: suspend () -> Unit
    ) {
        if (!shouldRequest) {
            completed()
            return
        }
        val centerNo = roleInfoRepository.centerNo
        // A center number of zero or below is treated as no center: the cached center info is
        // cleared and no request is sent.
        if (centerNo <= 0L) {
            centerInfoRepository.clear()
            completed()
            return
        }
        centerRepository.getCenter(centerNo)
            .suspendOnSuccess(LoginUseCaseImplApiCenterInfoClosure2(this, completed))
            .suspendOnFailure(LoginUseCaseImplApiCenterInfoClosure3(this, completed))
    }

    internal suspend fun apiNotification() {
        val param = HashMap<String, String>()
        // The request is sent with an empty parameter map. Only the success path is handled, so a
        // failure leads to no further action here.
        lorsaLioRepository.getLorsaLioList(param)
            .onSuccess(ApiResultHandler(this, 1))
    }

    // Marks the latest push as handled and reports whether a newer push arrived since the last check.
    internal fun isNeedUpdateNotification(): Boolean {
        val lastReceivedPushTime1 = userPreference.lastReceivedPushTime1
        val lastReceivedPushTime2 = userPreference.lastReceivedPushTime2
        // Both times are read before time1 is overwritten, so the comparison uses the previous
        // value. For example, with time1=1000 and time2=1500 the call returns true and time1
        // becomes the current time. A second call then returns false unless time2 has moved past
        // it.
        userPreference.lastReceivedPushTime1 = System.currentTimeMillis()
        return lastReceivedPushTime1 < lastReceivedPushTime2
    }

    override suspend fun apiGlobalSetting(
        completed: suspend () -> Unit
    ) {
        // Trial members skip the network request, and the completion closure runs on the Main
        // dispatcher.
        if (memberInfoRepository.isTrial) {
            withContext(Dispatchers.Main, LoginUseCaseImplApiGlobalSettingClosure2(completed))
        } else {
            // If myRole is null, the center number is null and is passed on to getGlobalSetting as
            // null.
            val member = roleInfoRepository.myRole?.centerNo
            globalRepository.getGlobalSetting(member).suspendOnSuccess(
                LoginUseCaseImplApiGlobalSettingClosure3(this, completed)
            ).suspendOnFailure(LoginUseCaseImplApiGlobalSettingClosure4(completed))
        }
    }

    suspend fun userGetInfo(
        useQueue: Boolean,
        completed: suspend (code: Int) -> Unit
    ) {
        // useQueue reaches only the failure handler; the success handler gets just this instance
        // and completed.
        userRepository.getUserInfo().suspendOnSuccess(
            LoginUseCaseImplUserGetInfoClosure2(this, completed)
        ).suspendOnFailure(
            LoginUseCaseImplUserGetInfoClosure3(this, useQueue, completed)
        )
    }

    suspend fun apiPartners(
        param: HashMap<String, Int>,
        completed: suspend (error: Boolean) -> Unit
    ) {
        // The same param map is also given to the success handler, together with this instance and
        // completed.
        userRepository.getUserPartners(param)
            .suspendOnSuccess(
                LoginUseCaseImplApiPartnersClosure2(this, param, completed)
            )
            .suspendOnFailure(
                LoginUseCaseImplApiPartnersClosure3(this, completed)
            )
    }

    override suspend fun getAllInfo(
        isNewLogin: Boolean,
        useQueue: Boolean,
        withProgress: Boolean,
        checkError: Boolean,
        completed: suspend (code: Int) -> Unit
    ) {
        // checkError is passed as userGetInfo's useQueue argument. getAllInfo's own useQueue,
        // isNewLogin and withProgress go to the closure that runs after user info returns
        // successfully.
        userGetInfo(
            checkError,
            LoginUseCaseImplGetAllInfoClosure2(this, useQueue, isNewLogin, completed, withProgress)
        )
    }

    override suspend fun getPartnerList(completed: suspend (error: Boolean) -> Unit) {
        // The cached partner list is cleared before requesting, so the results that follow start
        // from an empty store. The request asks for page 1 with 500 entries.
        partnersRepository.clear()
        val param = HashMap<String, Int>().apply {
            put("page_size", 500)
            put("page", 1)
        }
        apiPartners(param, completed)
    }

    override suspend fun updateAllInfo(
        ignoreErrorHandler: Boolean,
        forcedCreateDevice: Boolean,
        completed: suspend (code: Int) -> Unit
    ) {
        // coroutineScope makes this call return only after every child launched inside it has
        // finished. A failing child cancels the others.
        coroutineScope {
            val start = System.currentTimeMillis()

            // The async block is awaited immediately, so member info always finishes before any
            // other refresh starts.
            val deferred = async(
                block = LoginUseCaseImplUpdateAllInfoMeInfoClosure2x1(
                    this@LoginUseCaseImpl,
                    forcedCreateDevice,
                    ignoreErrorHandler
                )
            )

            val code = deferred.await()
            // end marks the close of the member-info phase. The log prints the total time, then
            // the first phase, then the parallel phase.
            val end = System.currentTimeMillis()

            // Any code other than 200 skips all six refreshes, but completed is still invoked with
            // that code.
            if (code == 200) {
                joinAll(
                    launch(block = LoginUseCaseImplUpdateAllInfoCenterClosure2x1(this@LoginUseCaseImpl)),
                    launch(block = LoginUseCaseImplUpdateAllInfoEnrollmentClosure2x1(this@LoginUseCaseImpl)),
                    launch(block = LoginUseCaseImplUpdateAllInfoClassListClosure2x1(this@LoginUseCaseImpl)),
                    launch(block = LoginUseCaseImplUpdateAllInfoNotificationClosure2x1(this@LoginUseCaseImpl)),
                    launch(block = LoginUseCaseImplUpdateAllInfoGlobalSettingClosure2x1(this@LoginUseCaseImpl)),
                    launch(block = LoginUseCaseImplUpdateAllInfoPartnerClosure2x1(this@LoginUseCaseImpl))
                )
            }

            val now = System.currentTimeMillis()
            LazyLogFacade.d(TAG) { "updateAllInfo() code : $code, during time : ${now - start}, ${end - start},  ${now - end}" }
            // The caller gets the code before the analytics update and setExtraUserInfo run.
            completed.invoke(code)

            // The token and device id are passed through HashUtils.sha256, and a null token gives
            // a null loginHash. attendingCount is the child list size only when the user is a
            // parent; otherwise it is null.
            UserPropertyUpdater.updateProperties(
                loginHash = oAuthTokenRepository.token?.let { HashUtils.sha256(it) },
                deviceId = HashUtils.sha256(DeviceInfo.mDeviceId),
                memberInfoRepository = memberInfoRepository,
                centerInfoRepository = centerInfoRepository,
                roleInfoRepository = roleInfoRepository,
                roleUseCase = roleUseCase,
                attendingCount = childListRepository.size().takeIf { roleInfoRepository.amIParent() }
            )

            allInfoUseCase.setExtraUserInfo()
        }
    }

}
