package com.dradalia.talsaro.ads.views.view

class BannerPreviewRunnable(val videoView: BannerVideoView): Runnable {
    override fun run() {
        // Skip while the banner model has not been set yet
        val model = try {
            videoView.videoBannerModel
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if(model != null) {
            videoView.onAdLoadedPreview(model)
        }
    }
}
