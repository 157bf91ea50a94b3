/*
 * Carries one reward box's texts, touch counters, activity flags, period and limit, four ad-set
 * settings and images as a single immutable value, and offers a factory for a blank instance that
 * callers can adjust with the data-class copy().
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxViewData(
    val boxId: String,
    val boxName: String,
    val startTitle: String,
    val startMessage: String,
    val touchTitle: String,
    val touchMessage: String,
    val touchCount: Int,
    val remainCount: Int,
    val isActive: Boolean,
    val isWelcome: Boolean,
    val period: Int,
    val limitCount: Int,
    val rewardButtonText: String,
    val adSetBottomBanner: RewardBoxAdSetBottomBanner,
    val adSetOpen: RewardBoxAdSetOpen,
    val adSetClose: RewardBoxAdSetClose,
    val adSetPopup: RewardBoxAdSetPopup,
    val boxImages: List<RewardBoxImageData>,
) {
    companion object {
        /**
         * Returns an inactive, non-welcome placeholder with empty strings and ids, zero
         * remainCount, period and limitCount, default-constructed ad sets and no images;
         * touchCount alone is non-zero, starting at 10.
         */
        fun of(): RewardBoxViewData {
            return RewardBoxViewData(
                boxId = "",
                boxName = "",
                startTitle = "",
                startMessage = "",
                touchTitle = "",
                touchMessage = "",
                touchCount = 10,
                remainCount = 0,
                isActive = false,
                isWelcome = false,
                period = 0,
                limitCount = 0,
                rewardButtonText = "",
                adSetBottomBanner = RewardBoxAdSetBottomBanner(),
                adSetOpen = RewardBoxAdSetOpen(),
                adSetClose = RewardBoxAdSetClose(),
                adSetPopup = RewardBoxAdSetPopup(),
                boxImages = mutableListOf()
            )
        }
    }
}
