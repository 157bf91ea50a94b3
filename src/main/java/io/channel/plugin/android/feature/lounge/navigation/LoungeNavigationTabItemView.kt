/*
 * Tab item view showing an icon, a translated label and either an unread dot or an alert count.
 * setTabContent fills the icon and label. setSelectedIconColor applies one state-based color list
 * to both icon and label. showBadge chooses which badge is visible from the two counts.
 */
package io.channel.plugin.android.feature.lounge.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.core.view.isVisible

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.databinding.ChViewLoungeNavigationTabItemBinding
import com.dordavel.channel.plugin.android.util.Utils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.model.color.ColorSpec
import io.channel.plugin.android.model.text.TextSpec
import io.channel.plugin.android.util.getThemedColor

import kotlin.jvm.JvmOverloads

internal class LoungeNavigationTabItemView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView<ChViewLoungeNavigationTabItemBinding>(context, attr, defStyleAttr) {
    override fun initBinding(): ChViewLoungeNavigationTabItemBinding {
        return ChViewLoungeNavigationTabItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    fun setSelectedIconColor(selectedIconColor: ColorSpec) {
        // The first matching state set wins. A pressed tab uses the selected color even while
        // unselected, because the pressed row comes first. An unselected tab uses the dark text
        // color, and a selected tab uses the given color.
        val iconTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_selected),
                intArrayOf(android.R.attr.state_selected),
            ),
            intArrayOf(
                getThemedColor(
                    selectedIconColor,
                ),
                getThemedColor(
                    ColorSpec.Semantic(
                        R.color.ch_txt_black_dark
                    ),
                ),
                getThemedColor(
                    selectedIconColor,
                ),
            )
        )
        binding.chImageTabItem.imageTintList = iconTintList
        // The label shares the icon's list, so both change color together when state changes.
        binding.chTextTabItem.setTextColor(iconTintList)
    }

    fun setTabContent(iconRes: Int, descriptionKey: String) {
        binding.chImageTabItem.setImageResource(iconRes)
        // descriptionKey is a translation key that TextSpec resolves, not text to display.
        binding.chTextTabItem.setTextSpec(TextSpec.Translate(descriptionKey))
    }

    fun showBadge(alert: Int, unread: Int) {
        // An alert count takes priority over the dot. With alert 0 and unread 3, only the dot
        // shows. With alert 2, only the count text shows. With both at 0, neither shows.
        binding.chImageUnread.isVisible = alert <= 0 && unread > 0
        binding.chTextAlert.apply {
            isVisible = alert > 0
            if (alert > 0) {
                // The text is updated only when the alert count is shown, so a hidden badge keeps
                // its old text.
                text = Utils.getCount(alert, true)
            }
        }
    }
}
