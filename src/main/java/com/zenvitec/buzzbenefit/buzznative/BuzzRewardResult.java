package com.zenvitec.buzzbenefit.buzznative;

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError;

/**
 * Outcome of a reward request. Error outcomes are mapped by name from a {@link RewardError}'s error type.
 */
public enum BuzzRewardResult {
    /**
     *  It means that the reward is earned successfully.
     */
    SUCCESS,
    /**
     *  It means that the user already participated.
     */
    ALREADY_PARTICIPATED,
    /**
     *  It means that there is no reward.
     */
    MISSING_REWARD,
    /**
     *  It means that the user has not spent enough time to participate.
     */
    TOO_SHORT_TO_PARTICIPATE,
    /**
     *  It means that the connection has timed out.
     */
    CONNECTION_TIMEOUT,
    /**
     *  It means that the connection has timed out while in power save mode.
     */
    CONNECTION_TIMEOUT_IN_POWER_SAVE_MODE,
    /**
     *  It means that a browser failed when opening the link URL.
     */
    BROWSER_NOT_LAUNCHED,
    /**
     *  It means that the network is not available.
     */
    NETWORK_ERROR,
    /**
     *  It means that a server error occurred.
     */
    SERVER_ERROR,
    /**
     *  It means that a client error occurred.
     */
    CLIENT_ERROR,
    /**
     *  It means that the reward failed for a reason not covered above.
     */
    UNKNOWN;

    /**
     * Maps by enum constant name, so every error type name must also exist here. A name with no
     * match makes valueOf throw IllegalArgumentException. A null rewardError or error type throws
     * NullPointerException.
     */
    public static BuzzRewardResult getNativeAdRewardResultFromException(RewardError rewardError) {
        return valueOf(rewardError.getErrorType().name());
    }
}
