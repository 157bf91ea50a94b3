/*
 * Handles the result code of an earlier all-info request. A non-200 code goes straight to
 * completed. A 200 code logs missing nursery center data, refreshes device info for non-trial
 * members, picks a role when needed, then requests center info; that callback continues into
 * handleCenterAndBanner. Whatever the code, it then hashes the token and device id, updates user
 * properties and calls setExtraUserInfo.
 */
package com.talsaro.data.usecase

import app.analytics.UserPropertyUpdater
import com.talsaro.data.repository.CenterInfoRepositoryImpl
import com.talsaro.data.repository.ChildListStore
import com.talsaro.data.repository.MemberInfoRepositoryImpl
import com.talsaro.data.repository.OAuthTokenRepositoryImpl
import com.talsaro.data.repository.UserRoleState
import app.device.DeviceInfo
import logging.LazyLogFacade
import app.ads.util.HashUtils

/**
 * isRoleInit forces the role to be chosen again. isCenterInfo and isBannerInfo are passed to
 * apiCenterInfo and handleCenterAndBanner.
 */
internal class LoginUseCaseImplGetAllInfoClosure2(
    private val impl: LoginUseCaseImpl,
    private val isRoleInit: Boolean,
    private val isCenterInfo: Boolean,
    private val completed: suspend (Int) -> Unit,
    private val isBannerInfo: Boolean
) : suspend (Int) -> Unit {

    override suspend fun invoke(code: Int) {
        // Each as-cast below throws ClassCastException if the repository held by impl is another
        // implementation.
        with(impl) {
            if (code != 200) {
                completed(code)
            } else {
                // 원장 모드 데이터 확인 로깅
                if ((roleInfoRepository as UserRoleState).amINursery()) {
                    val model = (centerInfoRepository as CenterInfoRepositoryImpl).get()
                    // Both a null model and a model with a null id are reported.
                    if (null == model?.id) {
                        LazyLogFacade.report("Missing data [Nursery].", "mNewCenterInfo == NULL")
                    }
                }

                // 체험 계정이 아니면 기기 정보 갱신
                if (!(memberInfoRepository as MemberInfoRepositoryImpl).isTrial()) {
                    LazyLogFacade.i(TAG) { "getAllInfo(), updateDeviceInfo" }
                    deviceRepository.updateDeviceInfo(false, null)
                }

                // 역할 선택 로직
                val roleUseCaseImpl = roleUseCase as RoleUseCaseImpl
                if (!(memberInfoRepository as MemberInfoRepositoryImpl).amIUnKnown()) {
                    // The else-if branch runs only when a role already exists; for example,
                    // roleType -1 triggers the same initialize-and-restore steps.
                    if (isRoleInit || (roleInfoRepository as UserRoleState).myRole == null) {
                        // 역할 초기화 요청이거나 아직 역할이 없음
                        roleUseCaseImpl.initialize()
                        val selectedSavedRole = roleUseCaseImpl.getSelectedSavedRole()
                        roleUseCaseImpl.setSelectRole(selectedSavedRole)
                    } else if ((roleInfoRepository as UserRoleState).myRole?.roleType == -1) {
                        // 역할 타입이 -1이면 다시 선택
                        roleUseCaseImpl.initialize()
                        val selectedSavedRole = roleUseCaseImpl.getSelectedSavedRole()
                        roleUseCaseImpl.setSelectRole(selectedSavedRole)
                    }
                } else {
                    // 알 수 없는 멤버 타입은 경고 로그
                    LazyLogFacade.w(TAG) { "getAllInfo(), unknown Role.." }
                }

                // 센터 정보 API 호출
                apiCenterInfo(isCenterInfo) {
                    handleCenterAndBanner(isCenterInfo, isBannerInfo, completed, code)
                }
            }

            // This runs after both branches, so properties update even for non-200 codes. A null
            // token gives a null accessToken, and the child count is null unless the user is a
            // parent.
            val oauthToken = (oAuthTokenRepository as OAuthTokenRepositoryImpl).getToken()
            val accessToken = oauthToken?.let { HashUtils.sha256(it) }
            val hash = HashUtils.sha256(DeviceInfo.mDeviceId)

            // 사용자 프로퍼티 업데이트
            UserPropertyUpdater.updateProperties(
                accessToken,
                hash,
                memberInfoRepository,
                centerInfoRepository,
                roleInfoRepository,
                roleUseCase,
                (childListRepository as ChildListStore).size().takeIf { (roleInfoRepository as UserRoleState).amIParent() }
            )

            allInfoUseCase.setExtraUserInfo()
        }
    }
}
