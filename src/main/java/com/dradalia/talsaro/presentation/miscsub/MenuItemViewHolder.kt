/*
 * View holder that binds a SectionMenu row: a capitalized title, a "new" badge, and a click
 * listener that routes back through the adapter.
 */
package com.dradalia.talsaro.presentation.miscsub

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.domain.constants.MenuType
import com.dradalia.talsaro.presentation.album.AlbumClickListener
import app.databinding.SettingItemBinding
import strings.toCapWords

class MenuItemViewHolder(private val adapter: MiscSubAdapter, private val binding: SettingItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(menu: SectionMenu?) {
        binding.apply {
            val fragment = adapter.fragment
            lblTitle.text = menu?.title.toCapWords()
            // The badge shows only for the font-setting menu while the preference says it was
            // never clicked, and a null menu hides it.
            imgNew.isVisible = menu?.menuType == MenuType.FONT_SETTING && !fragment.pref.isFirstClickFontSetting
            // Each bind sets a new listener with mode 4, replacing the listener left on a recycled
            // row.
            itemView.setOnClickListener(AlbumClickListener(4, menu, adapter))
        }
    }
}
