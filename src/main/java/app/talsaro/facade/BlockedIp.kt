package app.talsaro.facade

/** IP 차단 */
data class BlockedIp(val leftTime: Int) : LoginFailure()
