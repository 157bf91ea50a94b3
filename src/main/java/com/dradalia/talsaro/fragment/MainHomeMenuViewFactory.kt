/*
 * Builds row views for a menu list of MenuItem2 and treats two items as the same when their
 * con_code matches. Every getView call inflates a new row against the fragment's root view without
 * attaching it, and does not use convertView or isSelected. The label and icon are filled only
 * when an item is given; a null item yields an empty row.
 */
package com.dradalia.talsaro.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BottomSheetItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.widget.ItemViewHelper
import menu.MenuItem2

class MainHomeMenuViewFactory(private val fragment: MainHomeFragment) : ItemViewHelper<MenuItem2> {
    override fun getView(
            convertView: View?,
            viewGroup: ViewGroup?,
            isSelected: Boolean,
            item: MenuItem2?
               ): View {
        val binding = BottomSheetItemBinding.inflate(LayoutInflater.from(fragment.binding.root.context), fragment.binding.root, false)
        item?.let {
            binding.lblName.text = item?.label ?: ""
            item?.run {
                // A non-null icon_url is loaded by Glide with the empty-partner placeholder and
                // automatic disk caching. When icon_url is null, the local icon resource is used
                // if it is positive, and the empty-partner drawable otherwise.
                if (icon_url == null ||
                                Glide.with(fragment.requireActivity()).load(icon_url)
                                        .apply(
                                                RequestOptions()
                                                        .placeholder(DrawableResourceIds.vic_partner_empty)
                                                        .diskCacheStrategy(
                                                                DiskCacheStrategy.AUTOMATIC
                                                                          )
                                              )
                                        .into(binding.imgMenu) == null) {
                    if (icon > 0) {
                        binding.imgMenu.setImageResource(icon)
                    } else {
                        binding.imgMenu.setImageResource(DrawableResourceIds.vic_partner_empty)
                    }
                }
            }
        }

        return binding.root
    }

    /**
     * The result is true only when both items are non-null and share a con_code; two nulls compare
     * as not equal.
     */
    override fun isEquals(first: MenuItem2?, second: MenuItem2?): Boolean {
        var isEquals = false
        first?.let { item1 ->
            second?.let { item2 ->
                isEquals = item1.con_code == item2.con_code
            }
        }
        return isEquals
    }

}
