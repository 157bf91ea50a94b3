package app.talsaro.facade

/** 미확인 서버 오류 */
data class UnknownError(val code: Int?) : LoginFailure() {
    /**
     * Prints under the label Unknown, and the code may be null.
     */
    override fun toString() = "Unknown(code=$code)"
}
