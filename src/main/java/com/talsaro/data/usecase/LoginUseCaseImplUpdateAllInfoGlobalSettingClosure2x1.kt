/*
 * Refreshes the global setting for the current role's center, hands the response to separate
 * success and failure handler classes, and does nothing for trial members.
 */
package com.talsaro.data.usecase

import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Global Settings - refresh info globalSetting/
 */
internal class LoginUseCaseImplUpdateAllInfoGlobalSettingClosure2x1(
    private val impl: LoginUseCaseImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (impl.memberInfoRepository.isTrial()) {
            return
        }

        // centerNo is null when no role is stored, and it is passed to the request unchanged.
        val centerNo = impl.roleInfoRepository.getMyRole()?.centerNo

        val response = impl.globalRepository.getGlobalSetting(centerNo)
        response
            .suspendOnSuccess(LoginUseCaseImplUpdateAllInfoGlobalSettingClosure2x1x1(impl))
            .suspendOnFailure(LoginUseCaseImplUpdateAllInfoGlobalSettingClosure2x1x2())
    }
}
