/*
 * Builds the BannerMotion for a motion type; TYPE_A, the only type, gets a BannerMotionTypeA that
 * cycles the given image views.
 */
package com.dradalia.talsaro.ads.motion

import android.widget.ImageView

class BannerMotionFactory {
    fun createBannerMotion(
        type: BannerMotionType,
        targetImageViews: ArrayList<ImageView?>,
    ): BannerMotion {
        return when (type) {
            BannerMotionType.TYPE_A -> BannerMotionTypeA(animateImageViews = targetImageViews)
        }
    }
}
