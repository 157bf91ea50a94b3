package com.dradalia.talsaro.presentation.photo

class BannerSwipeEventEmitter(
    private val swipePos: Int,
    private val model: PhotoDetailViewModel,
) {
    fun emit() {
        // Codes other than 0, 1 and 2 fire no event. The slots come in the ad config's order:
        // 0 the last-swipe popup, 1 the back-flow popup, 2 the bottom banner.
        when (swipePos) {
            0 -> model.fireEvent(InitLastSwipePopup)
            1 -> model.fireEvent(InitBackFlowPopup)
            2 -> model.fireEvent(InitPhotoDetailBanner)
        }
    }
}
