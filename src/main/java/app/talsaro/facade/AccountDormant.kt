package app.talsaro.facade

/** 휴면 계정 */
object AccountDormant : LoginFailure()
