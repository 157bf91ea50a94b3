/*
 * Builds rows for a round-count choice list, where a null item stands for all round counts. Every
 * call inflates a fresh row and ignores convertView. Selection is shown by activating the layout
 * and selecting the indicator, and the secondary text is always hidden.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemChooseDialogList2Binding
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.ItemViewHelper

object RoundCountViewFactory : ItemViewHelper<Int?> {

    /**
     * Equality is plain ==, so null matches only null.
     */
    override fun isEquals(itemData1: Int?, itemData2: Int?) = itemData1 == itemData2

    override fun getView(convertView: View?, parent: ViewGroup?, isSelected: Boolean, itemData: Int?): View {
        val layoutInflater = LayoutInflater.from(parent?.context)
        val binding = ItemChooseDialogList2Binding.inflate(layoutInflater, parent, false)

        binding.roundCountConstraintLayout.isActivated = isSelected
        binding.indicatorImageView.isSelected = isSelected
        // For example, null shows the all-rounds text, 3 shows the round-count format filled with
        // 3, and 0 or a negative number shows the empty-round-count text. If that lookup returns
        // null, the elvis falls back to the all-rounds text.
        binding.mainTextView.text = when (itemData) {
            null ->
                ViewUtils.getString(StringResourceIds.all_round_count)
            else -> when {
                itemData > 0 ->
                    ViewUtils.getString(StringResourceIds.simple_round_count_format, itemData)
                else ->
                    ViewUtils.getString(StringResourceIds.empty_round_count)
            } ?: ViewUtils.getString(StringResourceIds.all_round_count)
        }
        binding.subTextView.visibility = View.GONE

        return binding.root
    }
}
