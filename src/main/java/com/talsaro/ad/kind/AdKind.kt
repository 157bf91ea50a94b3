/*
 * Maps pairs of ad kind and display type strings to enum constants, and each constant carries its
 * own single-bit order value. isMatch tests a BaseAdModel against one constant by comparing adKind
 * and, only when the constant has one, displayType.
 */
package com.talsaro.ad.kind

import com.talsaro.data.model.ad.v2.BaseAdModel

/**
 * order runs from 1 shl 0 to 1 shl 28, so each constant owns a distinct bit and any set of them
 * can be ORed into one Int without overlap, staying below the sign bit.
 */
enum class AdKind(val order: Int, val adKind: String, val displayType: String?) {
    /**
     * A null displayType acts as a wildcard in isMatch, so CREATIVE matches every model whose
     * adKind is creative, including models that CREATIVE_VIDEO also matches.
     */
    CREATIVE(1, "creative", null),
    CREATIVE_IMAGE(1.shl(1), "creative", "image"),
    CREATIVE_VIDEO(1.shl(2), "creative", "video"),
    KAKAO_BIZBOARD(1.shl(3), "kakao_bizboard", null),
    CREATIVE_BIGBANNER(1.shl(4), "creative_bigbanner", null),
    CREATIVE_BIZFORM(1.shl(5), "creative_bizform", null),
    KAKAONATIVE_LISTDA(1.shl(6), "kakaonative_listda", null),
    CREATIVE_IMG_WITH_LOGO(1.shl(7), "creative", "img_with_logo"),
    CREATIVE_ONLY(1.shl(8), "creative", "img_only"),
    CREATIVE_FULL_SCREEN(1.shl(9), "creative", "full_screen"),
    CREATIVE_MOTION(1.shl(10), "creative_motion", "motion"),
    CREATIVE_SHOPPINGBOX(1.shl(11), "shoppingbox", "shoppingbox"),
    /**
     * This has the same adKind and displayType as CREATIVE_IMAGE, so isMatch gives identical
     * results for both, and only order tells them apart.
     */
    CREATIVE_BANNER_SKIN(1.shl(12), "creative", "image"),
    CREATIVE_FULL_POPUP_A_TYPE_IMAGE(1.shl(13), "creative_full_popup_a_type", "image"),
    CREATIVE_FULL_POPUP_A_TYPE_VIDEO(1.shl(14), "creative_full_popup_a_type", "video"),
    CREATIVE_FULL_POPUP_B_TYPE_IMAGE(1.shl(15), "creative_full_popup_b_type", "image"),
    CREATIVE_FULL_POPUP_B_TYPE_VIDEO(1.shl(16), "creative_full_popup_b_type", "video"),
    MISSION_ADVERTISEMENT_IMAGE(1.shl(17), "mission_advertisement", "image"),
    MISSION_ADVERTISEMENT_VIDEO(1.shl(18), "mission_advertisement", "video"),
    MISSION_COMMON(1.shl(19), "mission_common", "richmedia"),
    MISSION_QUESTION_CARD(1.shl(20), "mission_question", "card"),
    CREATIVE_IMAGE_SLIDE(1.shl(21), "creative", "image_slide"),
    CREATIVE_IMAGE_ONLY(1.shl(22), "creative", "image_only"),
    CREATIVE_VERTICAL_VIDEO(1.shl(23), "creative_vertical", "video"),
    A_DROP_NATIVE_IMAGE(1.shl(24), "adrop_native", "image"),
    CREATIVE_FULL_POPUP_A_TYPE_LEADFORM(1.shl(25), "creative_full_popup_a_type", "leadform"),
    CREATIVE_FULL_POPUP_B_TYPE_LEADFORM(1.shl(26), "creative_full_popup_b_type", "leadform"),
    CREATIVE_VERTICAL_LEADFORM(1.shl(27), "creative_vertical", "leadform"),
    KAKAO_NATIVE_FULL_POPUP_IMAGE(1.shl(28), "kakao_native_full_popup", "image");

    fun isMatch(baseAdModel: BaseAdModel): Boolean {
        // A different adKind returns false whatever the displayType is. For example,
        // KAKAO_BIZBOARD rejects a model whose adKind is creative.
        if (baseAdModel.adKind == adKind) {
            if (displayType != null) {
                return baseAdModel.displayType == displayType
            } else return true
        }
        return false
    }
}
