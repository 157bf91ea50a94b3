/*
 * Turns account deletion and password checks into cold flows of LoginFailure values that run on
 * the injected IO dispatcher. Both public methods first stop with TwoFactorRequired when the
 * session reports a trial user. Otherwise they call the remote API and pass the response through
 * the flowOnSuccess, flowOnError and flowOnException chain. deleteAccount maps HTTP status codes,
 * and for 400 and 503 fields of the JSON error body, to specific outcomes. validatePassword sends
 * the session's stored user name with the caller's grant type and scope to the token endpoint, and
 * hands its handling to separate handler objects.
 */
package com.talsaro.data.usecase

import android.content.Context
import com.talsaro.data.model.common.CommonClass
import com.talsaro.data.network.retrofit.flowOnError
import com.talsaro.data.network.retrofit.flowOnException
import com.talsaro.data.network.retrofit.flowOnSuccess
import com.talsaro.data.repository.UserSession
import com.talsaro.data.repository.AuthRepository
import com.talsaro.data.repository.TokenStorage
import com.talsaro.data.repository.UserApi
import app.talsaro.facade.AccountDormant
import app.talsaro.facade.AccountService
import app.talsaro.facade.AccountWithdrawn
import app.talsaro.facade.CaptchaRequired
import app.talsaro.facade.InvalidCredentials
import app.talsaro.facade.LoginFailure
import app.talsaro.facade.NetworkUnavailable
import app.talsaro.facade.ServerMaintenance
import app.talsaro.facade.SessionExpired
import app.talsaro.facade.SystemError
import app.talsaro.facade.TwoFactorRequired
import app.talsaro.facade.UnknownError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.LazyLogFacade
import util.NetworkChecker

class DeleteAccountUseCaseImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val oAuthRepository: AuthRepository,
    private val userRepository: UserApi,
    internal val oAuthTokenRepository: TokenStorage,
    internal val memberInfoRepository: UserSession,
    internal val context: Context,
) : AccountService {
    companion object {
        /**
         * Built from the AccountService interface, so it holds that interface's simple name rather
         * than this class's.
         */
        internal val TAG = AccountService::class.java.simpleName
    }

    /**
     * 등록된 계정의 탈퇴 처리를 수행하는 메소드
     */
    override fun deleteAccount(password: String, reason: String?): Flow<LoginFailure> =
        flow {
            // Checked before any network call, so a trial session emits exactly one value and
            // never reaches the server.
            if (memberInfoRepository.isTrial()) {
                emit(TwoFactorRequired)
                return@flow
            }

            // A null reason is sent as an empty string.
            val response = userRepository.deleteUserAccount(password, reason.orEmpty())

            response.flowOnSuccess { _ ->
                // 탈퇴 처리 성공
                emit(SessionExpired)
            }.flowOnError { errorResponse ->
                LazyLogFacade.w("_KIDS") {
                    "[deleteAccount] Error ${errorResponse.errorBodyString}, status=${errorResponse.code}"
                }

                // The status is matched before the body is read. Only 400 and 503 parse
                // errorBodyString, and every other code maps without it.
                val loginFailure: LoginFailure = when {
                    errorResponse.code == 409 -> {
                        CaptchaRequired
                    }
                    errorResponse.code == 400 -> {
                        // The body is parsed as an untyped map. If parsing yields null, every
                        // err_code test below fails and the result falls to UnknownError carrying
                        // 400.
                        val error = CommonClass.fromJSon(
                            HashMap::class.java,
                            errorResponse.errorBodyString
                        ) as HashMap<*, *>?

                        when {
                            error?.get("err_code") == "invalid_password" -> {
                                // err_msg is read as a Double, the type generic JSON maps commonly
                                // use for numbers. A body with err_msg 2 gives attempts 2, while a
                                // missing or non-numeric value gives 0.
                                InvalidCredentials(attempts = (error["err_msg"] as? Double)?.toInt() ?: 0)
                            }
                            error?.get("err_code") == "over_try_password" -> {
                                AccountWithdrawn
                            }
                            error?.get("err_code") == "already_leave_user" -> {
                                AccountDormant
                            }
                            else ->{
                                UnknownError(errorResponse.code)
                            }
                        }
                    }
                    errorResponse.code == 401 -> {
                        AccountDormant
                    }
                    errorResponse.code == 480 -> {
                        NetworkUnavailable
                    }
                    errorResponse.code == 503 -> {
                        // A null or missing message still yields SystemError, with null text.
                        val message = CommonClass.fromJSon(
                            HashMap::class.java,
                            errorResponse.errorBodyString
                        ) as HashMap<*, *>?
                        SystemError(message?.get("message") as? String)
                    }
                    else -> {
                        // HTTP 오류가 발생한 경우 네트워크가 끊겼다면 네트워크 장애로 처리, 끊기지 않았다면 오류 표시
                        if (!NetworkChecker.isNetworkAvailable(context)) {
                            ServerMaintenance
                        } else
                            UnknownError(errorResponse.code)
                    }
                }
                emit(loginFailure)
                // The error and exception handlers end with true, while the success handler has no
                // such final value.
                true
            }.flowOnException {
                // Other Exceptions 발생, 예외처리
                emit(UnknownError(null))
                true
            }
        }.flowOn(ioDispatcher)

    /**
     * 사용자 비밀번호를 검증하는 함수
     */
    override fun validatePassword(
        grantType: String,
        password: String,
        scope: String
    ): Flow<LoginFailure> =
        flow {
            if (memberInfoRepository.isTrial()) {
                emit(TwoFactorRequired)
                return@flow
            }

            // Read inside the flow builder, so the name is taken when collection starts, not when
            // the flow is created.
            val userName = memberInfoRepository.myUserName

            val response =
                oAuthRepository.getToken(grantType, userName, password, scope)

            // Each handler is given the flow collector so it can emit. The success handler also
            // receives the user name that was sent with the token request.
            response.flowOnSuccess(
                DeleteAccountUseCaseImplValidatePasswordClosure1x1(this, this@DeleteAccountUseCaseImpl, userName)
            ).flowOnError(
                DeleteAccountUseCaseImplValidatePasswordClosure1x2(this@DeleteAccountUseCaseImpl, this)
            ).flowOnException(
                DeleteAccountUseCaseImplValidatePasswordClosure1x3(this)
            )
        }.flowOn(ioDispatcher)
}
