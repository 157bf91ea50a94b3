package app.talsaro.facade

/** 세션 만료 */
object SessionExpired : LoginFailure()
