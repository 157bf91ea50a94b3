package app.talsaro.facade

/** 사용자 차단 */
data class BlockedUser(val leftTime: Int) : LoginFailure()
