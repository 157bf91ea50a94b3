package app.talsaro.facade

/** 서버 점검 */
object ServerMaintenance : LoginFailure()
