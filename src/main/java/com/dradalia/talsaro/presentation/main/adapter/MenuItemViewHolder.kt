/*
 * Binds one menu icon on a DefaultMenuAdapter page: the icon, the label, an optional colored badge
 * and, for the calendar entry, today's day number. Holders are recycled between items, so each
 * bind first resets visibility and then applies the item's type. Taps look the item up again
 * through adapter.getItem at the current position instead of keeping the item from bind time.
 */
package com.dradalia.talsaro.presentation.main.adapter

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.MyApp
import app.databinding.MainMenuIconBinding
import menu.MenuItem2
import java.util.Calendar
import util.ColorParser
import util.StringHelper

class MenuItemViewHolder(
    private val adapter: DefaultMenuAdapter,
    val binding: MainMenuIconBinding,
    private val onClick: (MenuItem2) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * A click listener is installed at creation; onBindViewHolder replaces or removes it for each
     * item.
     */
    init {
        binding.root.setOnClickListener {
            onClick(adapter.getItem(bindingAdapterPosition))
        }
    }

    fun onBindViewHolder(position: Int) {
        with(binding.root) {
            val menuItem = adapter.getItem(position)
            val menuType = menuItem.menuType

            val gradientDrawable = GradientDrawable()
            // The badge background is filled with the color parsed from badgeColor and given a
            // large corner radius.
            gradientDrawable.setColor(ColorParser.parseColor(menuItem.badgeColor))
            gradientDrawable.cornerRadius = 100F

            // The root's tag carries the MenuType. Items whose type key is negative get no click
            // listener. The rest attach one again, because a recycled holder may have had it
            // cleared.
            setTag(menuType)
            if (menuType.key < 0)
                setOnClickListener(null)
            else
                setOnClickListener { onClick(adapter.getItem(bindingAdapterPosition)) }

            // Resets every view to its default state so a recycled holder does not keep a badge or
            // overlay from the item it showed before.
            with(binding) {
                imgMenu.visibility = View.VISIBLE
                lblMenu.visibility = View.VISIBLE
                lblBadge.visibility = View.GONE
                lblOverlay.visibility = View.GONE
            }

            when (menuType) {
                MenuType.DUMMY -> {
                    // INVISIBLE keeps the slot's space, unlike GONE, so the other icons in the
                    // layout stay in place.
                    binding.imgMenu.visibility = View.INVISIBLE
                    binding.lblMenu.visibility = View.INVISIBLE
                }
                else -> {
                    binding.imgMenu.visibility = View.VISIBLE
                    // gif 이미지는 사용하지 않으므로 GifImageView는 숨김
                    binding.gifImgMenu.visibility = View.GONE

                    binding.imgMenu.setImageResource(menuItem.icon)

                    binding.lblMenu.text = menuItem.label
                    // The label shrinks from 12 down to 9 dip, in 1 dip steps, to fit long text.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.lblMenu, 9, 12, 1, TypedValue.COMPLEX_UNIT_DIP)

                    when (menuType) {
                        MenuType.CALENDAR -> {
                            // The day of the month comes from the device clock at bind time, for
                            // example 7 on the 7th. It is not refreshed until the holder is bound
                            // again.
                            binding.lblOverlay.text = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
                            binding.lblOverlay.visibility = View.VISIBLE
                            binding.lblOverlay.setTypeface(MyApp.mRobotoFont, Typeface.BOLD)
                        }
                        else -> {}
                    }

                    // 뱃지 이미지
                    if (StringHelper.isNotNull(menuItem.badgeText)) {
                        binding.lblBadge.text = menuItem.badgeText
                        binding.lblBadge.background = gradientDrawable
                        binding.lblBadge.visibility = View.VISIBLE
                    } else
                        binding.lblBadge.visibility = View.GONE
                }
            }
        }
    }
}
