/*
 * Shows one page of menu icons by attaching a new DefaultMenuAdapter on each bind. The adapter is
 * filled before it is set, so its diff runs from an empty list and every icon is inserted. Taps go
 * to the outer adapter's listener.
 */
package com.dradalia.talsaro.presentation.main.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MenuListItemBinding
import menu.MenuItem2

/**
 * 스크롤링 가능한 MenuItem 리스트 뷰 컨테이너
 */
class PagedMenuViewHolder(
    private val adapter: PagedMenuAdapter,
    val binding: MenuListItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(menuList: List<MenuItem2>) {

        with(binding.menuRecyclerView) {
            val adapter = DefaultMenuAdapter(this@PagedMenuViewHolder.adapter.onItemClickListener)
                .apply {
                    updateDefaultMenuList((menuList))
                }
            this.adapter = adapter
        }
    }
}
