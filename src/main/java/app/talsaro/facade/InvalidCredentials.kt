package app.talsaro.facade

/** 잘못된 아이디 / 비밀번호 (시도 횟수 포함) */
data class InvalidCredentials(val attempts: Int) : LoginFailure() {
    /**
     * Prints under the shorter label Invalid while keeping the attempt count.
     */
    override fun toString() = "Invalid(attempts=$attempts)"
}
