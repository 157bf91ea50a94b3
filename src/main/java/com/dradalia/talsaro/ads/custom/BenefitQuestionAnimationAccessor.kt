/*
 * Exposes two lazily computed values from BenefitQuestionLayout, an Int margin and a Float offset,
 * converting through Number on every read.
 */
package com.dradalia.talsaro.ads.custom

import kotlin.jvm.internal.DefaultConstructorMarker

class BenefitQuestionAnimationAccessor(marker: DefaultConstructorMarker?) {
    val GRID_ITEM_MARGIN: Int
        get() = (BenefitQuestionLayout.lazyIntroFactory.value as Number).toInt()

    val TITLE_TRANSLATE_Y_OFFSET: Float
        get() = (BenefitQuestionLayout.lazyOutroFactory.value as Number).toFloat()
}
