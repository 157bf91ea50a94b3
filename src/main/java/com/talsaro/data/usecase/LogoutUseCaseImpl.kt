/*
 * Logs the user out. It first deletes this device's registration. On success, or on a 401 or 404
 * failure, it runs revokeToken and reports true. revokeToken revokes the stored OAuth token only
 * when isNotSaveToken holds for the current user, and clears local session data in both cases.
 * revokeStoredToken revokes a caller-supplied token and then clears the same data. The callback
 * overload of logout passes the Boolean result to its caller.
 */
package com.talsaro.data.usecase

import com.talsaro.data.usecase.ChildUseCase
import com.talsaro.common.logger.CrashlyticsKey
import com.talsaro.data.network.retrofit.suspendOnFailure
import com.talsaro.data.network.retrofit.suspendOnSuccess
import com.talsaro.data.repository.AuthRepository
import com.talsaro.data.repository.DeviceRepository
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.TokenStore
import app.device.DeviceInfo
import app.talsaro.facade.LoginDataStore
import app.talsaro.facade.SessionManager
import com.talsaro.data.usecase.MenuUseCase
import logging.LazyLogFacade
import board.cache.AppPreference

class LogoutUseCaseImpl(
    private val pref: AppPreference,
    private val oAuthRepository: AuthRepository,
    private val deviceRepository: DeviceRepository,
    private val loginDataUseCase: LoginDataStore,
    private val mainTabExperimentUseCase: MenuUseCase,
    private val oAuthTokenRepository: TokenStorage,
    private val thirdPartyTokenRepository: TokenStore,
    private val memberInfoRepository: UserSession,
    private val allInfoUseCase: ChildUseCase
) : SessionManager {

    companion object {
        private const val TAG = "LogoutUseCase"
    }

    private suspend fun revokeToken() {
        // When isNotSaveToken is true for the current user, the server-side revoke runs before the
        // local wipe; otherwise only clearInfo runs.
        if (loginDataUseCase.isNotSaveToken(memberInfoRepository.userId)) {
            // The report records only whether the refresh token is empty or present, never its
            // value.
            LazyLogFacade.report(
                CrashlyticsKey.LOGOUT,
                "logout",
                "rToken:${if (oAuthTokenRepository.getRefreshToken().isNullOrEmpty()) "empty" else "exists"}"
            )

            // If this suspend call throws, the debug log and clearInfo below are skipped.
            oAuthRepository.revokeToken(oAuthTokenRepository.getOAuthToken())
            LazyLogFacade.d(TAG) { "revokeToken success!" }

            clearInfo()
        } else {
            clearInfo()
        }
    }

    override suspend fun logout(result: suspend (Boolean) -> Unit) {
        // Always calls logout with useCustomFailure set to false.
        result.invoke(logout(false))
    }

    /**
     * Resets the menu experiment, the nickname, the extra user info, the refresh token,
     * third-party tokens, the stored OAuth tokens and the saved device info.
     */
    override fun clearInfo() {
        mainTabExperimentUseCase.onLogoutClear()
        memberInfoRepository.removeNickname()
        allInfoUseCase.removeAllExtraUserInfo()
        oAuthTokenRepository.removeRefreshToken()
        thirdPartyTokenRepository.clearAll()
        allInfoUseCase.clear()
        oAuthTokenRepository.clear()
        pref.setDeviceInfo("")
    }

    /**
     * Revokes the token passed in rather than the stored OAuth token, but the log still checks the
     * stored refresh token.
     */
    override suspend fun revokeStoredToken(rToken: String) {
        LazyLogFacade.report(
            CrashlyticsKey.LOGOUT,
            "revokeToken",
            "rToken:${if (oAuthTokenRepository.getRefreshToken().isNullOrEmpty()) "empty" else "exists"}"
        )

        oAuthRepository.revokeToken(rToken)
        LazyLogFacade.d(TAG) { "rTokenRevoke success!" }

        clearInfo()
    }

    /**
     * 로그아웃 처리 후 성공 여부를 반환 함
     */
    override suspend fun logout(useCustomFailure: Boolean): Boolean {
        // Stays false unless the success branch or a 401/404 failure sets it.
        var isSuccess = false
        val deviceId = DeviceInfo.mDeviceId
        deviceRepository.deleteDevice(deviceId).suspendOnSuccess {
            revokeToken()
            isSuccess = true

        }.suspendOnFailure {
            // A 401 or 404 from deleteDevice still revokes and clears, and counts as success. Any
            // other failure leaves isSuccess false and returns useCustomFailure from the lambda.
            if (it.code == 401 || it.code == 404) {
                revokeToken()
                isSuccess = true
                true
            } else {
                useCustomFailure
            }
        }
        return isSuccess
    }
}
