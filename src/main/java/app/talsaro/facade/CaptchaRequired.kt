package app.talsaro.facade

/** 캡차 필요 */
object CaptchaRequired : LoginFailure()
