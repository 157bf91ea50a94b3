/*
 * Supplies Glide RequestOptions presets for the app's image views. Each preset pairs a placeholder
 * drawable, shown while the image loads, with an error drawable, shown if the load fails, and some
 * presets add a scaling or corner transformation. The drawable ids are fields that Java code can
 * read as plain static fields, and the presets use them. Each preset is a getter that builds a new
 * RequestOptions on every access, so a caller can chain more options onto the result without
 * changing what other callers get.
 */
package com.dradalia.talsaro.util

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * Glide 요청 옵션 중앙 관리
 * - placeholder/error 리소스와 변환 규칙을 한 곳에서 관리
 */
object ImageRequestOptions {
    @JvmField val photoPlaceholderRes = com.dradalia.talsaro.DrawableResourceIds.button_rounded_photobg
    @JvmField val thumbFrameRes = com.dradalia.talsaro.DrawableResourceIds.pic_frame_thumb
    @JvmField val emptySmallRes = com.dradalia.talsaro.DrawableResourceIds.ic_empty_s
    @JvmField val failSmallRes = com.dradalia.talsaro.DrawableResourceIds.ic_fail_s
    @JvmField val childProfileRes = com.dradalia.talsaro.DrawableResourceIds.vic_profile_child
    /**
     * Each error id here is set equal to its placeholder id, so the same drawable stays on screen
     * whether the load is still pending or has failed.
     */
    @JvmField val childProfileErrorRes = childProfileRes
    @JvmField val adultProfileRes = com.dradalia.talsaro.DrawableResourceIds.vic_profile_adult
    @JvmField val adultProfileErrorRes = adultProfileRes
    @JvmField val mealEmptyRes = com.dradalia.talsaro.DrawableResourceIds.img_empty_meal
    @JvmField val mealEmptyErrorRes = mealEmptyRes
    @JvmField val emptyRes = com.dradalia.talsaro.DrawableResourceIds.ic_empty
    @JvmField val emptyPlaceholderRes = emptyRes
    @JvmField val warningSmallRes = com.dradalia.talsaro.DrawableResourceIds.ic_warning_small
    @JvmField val roundedStrokeRes = com.dradalia.talsaro.DrawableResourceIds.shape_radius_12_td030_stroke_td006

    val DIOGalleryFullImage: RequestOptions
        get() =
            RequestOptions()
                .placeholder(emptyPlaceholderRes)
                .error(warningSmallRes)

    /**
     * centerInside scales the image down to fit inside the view without cropping, unlike the
     * crop-based thumbnail presets below.
     */
    val DIOGalleryImage: RequestOptions
        get() =
            RequestOptions()
                .centerInside()
                .placeholder(emptyPlaceholderRes)
                .error(warningSmallRes)

    val DIOBoardImage: RequestOptions
        get() =
            RequestOptions()
                .placeholder(photoPlaceholderRes)
                .error(roundedStrokeRes)

    val DIOListThumbPhoto: RequestOptions
        get() =
            RequestOptions()
                .placeholder(emptySmallRes)
                .error(failSmallRes)

    /**
     * apply merges a bitmapTransform into these options, so the decoded bitmap is cut with rounded
     * corners of a 1000-pixel radius before display. The child preset below uses the identical
     * transform.
     */
    val DIOThumbAdult: RequestOptions
        get() =
            RequestOptions()
                .placeholder(adultProfileRes)
                .error(adultProfileErrorRes)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(1000)
                    )
                )

    val DIOThumbChild: RequestOptions
        get() =
            RequestOptions()
                .placeholder(childProfileRes)
                .error(childProfileErrorRes)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(1000)
                    )
                )

    /**
     * centerCrop scales the image until it fills the view and trims whatever overflows, so meal
     * thumbnails leave no empty bands.
     */
    val DIOThumbMeal: RequestOptions
        get() =
            RequestOptions()
                .placeholder(mealEmptyRes)
                .error(mealEmptyErrorRes)
                .centerCrop()

    /**
     * Uses one generic empty drawable for both states, whereas DIOThumbMeal uses meal-specific
     * drawables.
     */
    val DIOThumbPhotoCenterCrop: RequestOptions
        get() =
            RequestOptions()
                .placeholder(emptyRes)
                .error(emptyRes)
                .centerCrop()

    val DIOThumbPhoto: RequestOptions
        get() =
            RequestOptions()
                .placeholder(photoPlaceholderRes)
                .error(thumbFrameRes)
}
