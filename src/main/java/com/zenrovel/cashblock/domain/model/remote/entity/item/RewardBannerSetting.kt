/*
 * Reward banner settings for two providers, each with its own reward amount, ad switch and
 * millisecond timing; the default reward is zero.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class RewardBannerSetting(
    val manPlus: ManPlus = ManPlus(),
    val quantumbit: Quantumbit = Quantumbit(),
) {

    data class ManPlus(
        val reward: Int = 0,
        val allowAd: Boolean = true,
        val rewardDelayMillis: Int = 1300,
        val rewardFrequencyMillis: Int = 1000 * 60 * 10,
    )

    data class Quantumbit(
        val reward: Int = 0,
        val allowAd: Boolean = true,
        val allowOutBrowser: Boolean = true,
        val rewardDelayMillis: Int = 1300,
        val rewardFrequencyMillis: Int = 1000 * 60 * 10,
    )
}
