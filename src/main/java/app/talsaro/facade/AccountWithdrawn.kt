package app.talsaro.facade

/** 탈퇴 요청된 계정 */
object AccountWithdrawn : LoginFailure()
