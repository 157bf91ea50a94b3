package app.talsaro.facade

/** 2단계 인증 필요 */
object TwoFactorRequired : LoginFailure()
