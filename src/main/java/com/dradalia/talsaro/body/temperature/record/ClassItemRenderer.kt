/*
 * Draws one class row in a selectable list and tells the list when two classes are the same.
 * Equality uses only the class id. Each row shows the class name and an approved-children count
 * formatted from a string resource, and the selectable flag marks the row as selected.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ItemChooseDialogList2Binding
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.widget.ItemViewHelper

object ClassItemRenderer : ItemViewHelper<ClassModel> {
    /**
     * Two null items count as equal, since both ids are null.
     */
    override fun isEquals(item: ClassModel?, other: ClassModel?) = item?.id == other?.id

    override fun getView(
        convertView: View?, parent: ViewGroup?, selectable: Boolean, item: ClassModel?
    ): View {
        // A null item or a blank name both show an empty string.
        val mainText = item?.name?.takeIf { it.isNotBlank() } ?: ""
        val subText =
            ViewUtils.getString(
                StringResourceIds.children_count_format, item?.approvedChildren ?: 0
            )
        // A new row is inflated on every call; convertView is not read.
        return ItemChooseDialogList2Binding.inflate(LayoutInflater.from(parent?.context), parent, false).run {
            // The one flag drives both the activated state of the layout and the selected state of
            // the indicator.
            roundCountConstraintLayout.isActivated = selectable
            indicatorImageView.isSelected = selectable
            mainTextView.text = mainText
            subTextView.text = subText
            root
        }
    }
}
