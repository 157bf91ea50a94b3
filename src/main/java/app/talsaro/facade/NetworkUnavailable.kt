package app.talsaro.facade

/** 네트워크/인터넷 오류 */
object NetworkUnavailable : LoginFailure()
