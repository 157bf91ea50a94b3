package com.dradalia.talsaro.presentation.photo

class BannerSwipeEventEmitter(
    private val swipePos: Int,
    private val model: PhotoDetailViewModel,
) {
    fun emit() {
        // Codes other than 0, 1 and 2 fire no event.
        when (swipePos) {
            0 -> model.fireEvent(ShowNoBanner)
            1 -> model.fireEvent(ShowValidBanner)
            2 -> model.fireEvent(ShowDefaultBanner)
        }
    }
}
