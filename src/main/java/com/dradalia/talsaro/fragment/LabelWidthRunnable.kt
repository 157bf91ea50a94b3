/*
 * Splits the text area's width between the kid-name and parent-name labels. The kid name gets its
 * full measured width when it fits; otherwise the parent label still keeps room for its first six
 * characters.
 */
package com.dradalia.talsaro.fragment

import app.databinding.ItemFilterSelectChildBinding2
import util.DisplayUtils
import kotlin.math.min

class LabelWidthRunnable constructor(private val binding: ItemFilterSelectChildBinding2) : Runnable {

    override fun run() {
        val binding = this@LabelWidthRunnable.binding
        val textAreaWidth = binding.textAreaLayout.width
        val centerPadding = DisplayUtils.dp2px(6)

        val kidTextWidth = binding.lblKidName.paint.measureText(binding.lblKidName.text.toString()).toInt()
        val marginStart = DisplayUtils.dp2px(1) + centerPadding
        val parentTextWidth = binding.lblParentName.paint.measureText(binding.lblParentName.text.toString()).toInt() + centerPadding
        val minimalParentTextWidth = binding.minimalParentNameTextView.paint.measureText(
            binding.lblParentName.text.toString().subSequence(0, min(binding.lblParentName.text.toString().length, 6)).toString()
        ).toInt() + centerPadding

        // Example with text area 190, kid 150, margin 10, minimal parent 40: 150+10+40 exceeds
        // 190, so kid gets 190-10-40=140 and parent 40. If only the full parent width overflows,
        // the parent takes whatever width remains.
        val result = when {
            textAreaWidth < kidTextWidth + marginStart + minimalParentTextWidth ->
                Pair(textAreaWidth - marginStart - minimalParentTextWidth, minimalParentTextWidth)
            textAreaWidth < kidTextWidth + marginStart + parentTextWidth ->
                Pair(kidTextWidth, textAreaWidth - kidTextWidth - marginStart)
            else ->
                Pair(kidTextWidth, parentTextWidth)
        }

        binding.lblKidName.setWidth(result.first)
        binding.lblParentName.setWidth(result.second)
    }
}
