/*
 * Feeds a list of Partner rows into a BaseAdapter, building a new swipe-menu item view for every
 * position. Rows of blank type become transparent spacers of fixed height with every child view
 * hidden. Other rows are white and show the icon, title, subtitle and add image, and they show the
 * badge only for the childcare type.
 */
package com.dradalia.talsaro.presentation

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.databinding.ItemSwipeMenuBinding
import util.DisplayUtils

internal class PartnersAdapter(
    val context: Context,
    val item: List<Partner> = emptyList(),
) : BaseAdapter() {

    override fun getCount(): Int {
        return item.size
    }

    override fun getItem(pos: Int): Any {
        return item[pos]
    }

    /**
     * The id is just the position, so ids are not stable when the list changes.
     */
    override fun getItemId(pos: Int): Long {
        return pos.toLong()
    }

    override fun getView(
        pos: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // convertView is ignored, so every call inflates a new binding.
        var binding: ItemSwipeMenuBinding = ItemSwipeMenuBinding.inflate(LayoutInflater.from(context))
        val item = getItem(pos) as Partner
        if (item.menuType == PartnersActivity.MENU_BLANK) {
            // The spacer height is MENU_MARGIN_DP converted to pixels.
            binding.root.minimumHeight = DisplayUtils.dp2px(PartnersActivity.MENU_MARGIN_DP)
            binding.root.setBackgroundColor(Color.TRANSPARENT)
            binding.imgBadge.visibility = View.GONE
            binding.imgPartner.visibility = View.GONE
            binding.lblTitle.visibility = View.GONE
            binding.lblSubTitle.visibility = View.GONE
            binding.imgPartnerAdd.visibility = View.GONE
        } else {
            binding.root.setBackgroundColor(Color.WHITE)
            binding.imgPartner.visibility = View.VISIBLE
            binding.lblTitle.visibility = View.VISIBLE
            binding.lblSubTitle.visibility = View.VISIBLE
            binding.imgPartnerAdd.visibility = View.VISIBLE
            // Visibility is set in both branches, so each row type has a defined state for every
            // child view.
            if (item.menuType == PartnersActivity.VIEW_TYPE_CHILDCARE) {
                binding.imgBadge.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the badge's space, so non-childcare rows keep the same layout as
                // childcare rows.
                binding.imgBadge.visibility = View.INVISIBLE
            }
            binding.imgPartner.setImageDrawable(item.icon)
            binding.lblTitle.text = item.partnerTitle
            binding.lblSubTitle.text = item.partnerSubTitle
        }

        return binding.root
    }
}
