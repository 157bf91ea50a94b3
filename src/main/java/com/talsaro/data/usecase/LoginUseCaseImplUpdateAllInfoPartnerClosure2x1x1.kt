package com.talsaro.data.usecase

/**
 * 전달된 값과 관계없이 아무 작업도 하지 않음
 */
internal class LoginUseCaseImplUpdateAllInfoPartnerClosure2x1x1 : suspend (Boolean) -> Unit {

    /**
     * The isTrial value is ignored.
     */
    override suspend fun invoke(isTrial: Boolean) {
    }
}
