package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.library.logger.BuzzLog

/**
 * Logs a failure to load my rewards as a warning.
 */
internal object RewardsLoadErrorLogger : (Throwable?) -> Unit {
    /**
     * Falls back to a fixed message when the throwable or its message is null.
     */
    override fun invoke(throwable: Throwable?) {
        BuzzLog.w(
            "MyRewardsViewModel",
            throwable?.message ?: "Failed to fetch my rewards",
        )
    }
}
