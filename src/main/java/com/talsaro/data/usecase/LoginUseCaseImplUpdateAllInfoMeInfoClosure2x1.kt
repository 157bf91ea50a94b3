/*
 * Refreshes the signed-in user's data and returns a status code. On success, it copies the center,
 * member, class, employment, contract and children data from the login response into their
 * repositories. It then checks nursery center data, updates the device info and re-selects the
 * saved role. The result is 200 on success and the response code on failure. It stays 997 when
 * neither handler sets it, for example on a success with an empty body.
 */
package com.talsaro.data.usecase

import com.talsaro.data.model.login.LoginResponse
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import kotlinx.coroutines.CoroutineScope
import logging.LazyLogFacade
import util.StringHelper

/**
 * me 정보 refresh API
 * @param forcedCreateDevice 강제로 device 정보 저장
 * @param ignoreErrorHandler errorHandler를 수행 할지 체크 (503 이면 항상 false)
 * @return 성공 - 200, 실패 - 응답 상태코드, 그 외 - 997
 */
internal class LoginUseCaseImplUpdateAllInfoMeInfoClosure2x1(
    private val impl: LoginUseCaseImpl,
    private val forcedCreateDevice: Boolean,
    private val ignoreErrorHandler: Boolean
) : suspend (CoroutineScope) -> Int {

    override suspend fun invoke(scope: CoroutineScope): Int {
        // 997 remains only if the success handler exits early and the failure handler never runs.
        var result = 997

        val feature = impl.userRepository.getUserInfo()
        feature.suspendOnSuccess {
            // A null body ends the success handler here, so no repository changes and result stays
            // 997.
            val response = it.response.body() as LoginResponse? ?: return@suspendOnSuccess Unit

            LazyLogFacade.i(impl.TAG) {
                String.format(
                    "updateAllInfo[Success] LoginResponse = %s",
                    StringHelper.toLoggingToken(response.token)
                )
            }

            //Center info..
            if (response.center != null) {
                impl.centerInfoRepository.set(response.center)
            }

            //User info..
            if (response.user != null) {
                impl.memberInfoRepository.set(response.user)
            }

            //classes
            if (response.center?.classes != null) {
                // Classes and children are cleared before setList, while employments and contracts
                // are passed to setList with no clear.
                impl.classListRepository.clear()
                impl.classListRepository.setList(response.center.classes)
            }

            //employments 저장
            if (response.employments != null) {
                impl.employmentListRepository.setList(response.employments)
            }

            //contract
            if (response.contracts != null) {
                impl.contractModelRepository.setList(response.contracts)
            }

            //children..
            if (response.children != null) {
                impl.childListRepository.clear()
                impl.childListRepository.setList(response.children)
            }

            // This check runs after the center was stored above, and a missing id is only
            // reported; it does not change the result.
            if (impl.roleInfoRepository.amINursery()) { //원장 권한 일 때, 센터 정보 확인
                val newCenterInfo = impl.centerInfoRepository.get()
                if (newCenterInfo?.id == null) {
                    LazyLogFacade.report("Missing data [Nursery].", "mNewCenterInfo == NULL")
                }
            }

            // Device info is updated only for members who are not on trial, passing
            // forcedCreateDevice through.
            if (!impl.memberInfoRepository.isTrial()) {
                LazyLogFacade.i("TAG") { "updateAllInfo(), updateDeviceInfo" }
                impl.deviceRepository.updateDeviceInfo(forcedCreateDevice, null)
            }

            if (!impl.memberInfoRepository.amIUnKnown()) {
                // The role model is initialized first, and only then is the saved role read and
                // applied as the selected role.
                impl.roleUseCase.initialize() //역할 모델 초기화.
                val role = impl.roleUseCase.getSelectedSavedRole()
                impl.roleUseCase.setSelectRole(role)
            } else {
                LazyLogFacade.w(impl.TAG) { "updateAllInfo(), unknown Role.." }
            }

            // 200 is set only after every step above has run on a non-null body.
            result = 200
        }.suspendOnFailure {
            LazyLogFacade.w(impl.TAG) {
                String.format(
                    "updateAllInfo[Error] code = %s, LoginResponse = %s",
                    it.code,
                    it.errorMessage
                )
            }

            // The failure code becomes the result, e.g. 404 returns 404.
            result = it.code
            // This last expression is the handler's value: 503 always gives false, and any other
            // code gives ignoreErrorHandler, e.g. 404 with true gives true.
            if (it.code == 503) false else ignoreErrorHandler
        }

        return result
    }
}
