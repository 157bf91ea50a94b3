package app.talsaro.facade

/** 시스템 점검 / 일시 중단 */
data class SystemError(val message: String?) : LoginFailure() {
    /**
     * Prints under the label SystemCheck, and the message may be null.
     */
    override fun toString() = "SystemCheck(message=$message)"
}
