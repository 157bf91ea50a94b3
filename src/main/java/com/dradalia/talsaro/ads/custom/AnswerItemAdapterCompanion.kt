/*
 * Exposes three float offsets, each read from a delegate held by AnswerItemAdapter, so every
 * access returns that delegate's current value.
 */
package com.dradalia.talsaro.ads.custom

object AnswerItemAdapterCompanion {
        val LIST_MULTIPLE_ITEM_TRANSLATE_Y_OFFSET: Float
            get() = AnswerItemAdapter.listMultipleItemTranslateYOffsetDelegate.value
        val LIST_OX_ITEM_TRANSLATE_Y_OFFSET: Float
            get() = AnswerItemAdapter.listOxItemTranslateYOffsetDelegate.value
        val GRID_ITEM_UP_DOWN_RANGE: Float
            get() = AnswerItemAdapter.gridItemUpDownRangeDelegate.value
}
