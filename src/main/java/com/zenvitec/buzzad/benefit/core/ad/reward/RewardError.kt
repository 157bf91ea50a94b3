package com.zenvitec.buzzad.benefit.core.ad.reward

/**
 * Why a reward request failed. The error types carry the names of the failed BuzzRewardResult
 * outcomes, which are mapped from them by name.
 */
class RewardError(val errorType: ErrorType, message: String? = null) : Exception(message ?: errorType.name) {
    enum class ErrorType {
        ALREADY_PARTICIPATED,
        MISSING_REWARD,
        TOO_SHORT_TO_PARTICIPATE,
        CONNECTION_TIMEOUT,
        CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE,
        BROWSER_NOT_LAUNCHED,
        NETWORK_ERROR,
        SERVER_ERROR,
        CLIENT_ERROR,
        UNKNOWN,
    }
}
