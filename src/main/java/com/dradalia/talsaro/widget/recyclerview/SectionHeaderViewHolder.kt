/*
 * Date section header row. Both bind overloads set only the section name, and position goes
 * unused. The adapter styles the header through separate setters for background, margin and
 * divider.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.View
import app.databinding.DateSectionBinding

class SectionHeaderViewHolder(val binding: DateSectionBinding) :
    CoroutineViewHolder(binding.root) {

    fun onBindViewHolder(sectionItem: SectionItem?) {
        binding.lblDateMonth.text = sectionItem?.sectionName
    }

    /**
     * background is a drawable or colour resource id, not a colour value.
     */
    fun setBackGroundContainer(background: Int) {
        binding.layoutSection.setBackgroundResource(background)
    }

    /**
     * GONE also removes the margin view's space from the layout.
     */
    fun setVisibleMargin(visible: Boolean) {
        binding.viewMargin.visibility =
            if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun setVisibleDivider(visible: Boolean) {
        binding.viewDivider.visibility =
            if (visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    fun onBindViewHolder(sectionItem: SectionItem?, position: Int) {
        binding.lblDateMonth.text = sectionItem?.sectionName
    }
}
