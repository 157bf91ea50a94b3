/*
 * Data-binding adapters for a child row. The image goes through Glide with a profile placeholder
 * and a circular crop, and DiskCacheStrategy.ALL keeps both the fetched data and the transformed
 * result on disk. The name line is built only when both names are present, the birth date is
 * re-parsed and shown in a resource-defined format, and the selected flag is copied onto the view.
 */
package com.dradalia.talsaro.autoattd.talsaro

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.talsaro.common.ext.doAndShowIf
import com.talsaro.common.ext.ViewUtils
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.StringResourceIds
import util.DateHelper
import util.DateTimeHelper

@Suppress("unused")
object TalsaroChildBindingAdapters {
    /* Methods */

    @BindingAdapter("talsaroChildViewHolder_childImage")
    @JvmStatic
    fun onChildImageSet(imageView: ImageView, url: String?) {
        Glide.with(imageView.context)
            .load(url)
            .apply(
                RequestOptions()
                    .placeholder(DrawableResourceIds.vic_profile_child)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
            )
            .into(imageView)
    }

    @BindingAdapter(
        "talsaroChildViewHolder_childName",
        "talsaroChildViewHolder_parentName",
        requireAll = true
    )
    @JvmStatic
    fun onChildAndParentNameSet(textView: TextView, childName: String?, parentName: String?) {
        // requireAll = true means this adapter is used only when the layout sets both attributes.
        textView.doAndShowIf(
            when {
                // or evaluates both sides, so a single blank or null name is enough: child "A"
                // with parent "" gives false.
                childName.isNullOrBlank() or parentName.isNullOrBlank() -> false
                else -> true
            },
            // The action runs only when both names are non-blank (the condition above).
            { textView.setText(ViewUtils.getString(StringResourceIds.child_and_parent_name, childName.orEmpty(), parentName.orEmpty())) }
        )
    }

    @BindingAdapter("talsaroChildViewHolder_childDateBirth")
    @JvmStatic
    fun onChildDateBirthSet(textView: TextView, birth: String?) {
        // The stored birth date is read with the fixed pattern yyyy-MM-dd, for example
        // "2019-04-03", and then formatted with the pattern held in the dateformat_yyyyMd string
        // resource.
        val calendar = DateHelper.getCalendar(birth, "yyyy-MM-dd")
        val string = DateTimeHelper.format(calendar, ViewUtils.getString(StringResourceIds.dateformat_yyyyMd)).toString()
        textView.text = string
    }

    @BindingAdapter("talsaroChildViewHolder_selected")
    @JvmStatic
    fun onSelectedSet(view: View, selected: Boolean) {
        view.isSelected = selected
    }
}
