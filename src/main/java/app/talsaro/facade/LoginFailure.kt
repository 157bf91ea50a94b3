package app.talsaro.facade

/**
 * Reasons a login can fail.
 */
sealed class LoginFailure
