/*
 * Splits a flat menu list into pages of 12, with one RecyclerView item per page, and hands each
 * page to a PagedMenuViewHolder, which shows it with its own DefaultMenuAdapter. setMainMenuItems
 * replaces the list and redraws every page only when the size or a displayed field differs. An
 * empty list gives zero pages.
 */
package com.dradalia.talsaro.presentation.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.domain.constants.MenuType
import app.databinding.MenuListItemBinding
import menu.MenuItem2
import kotlin.math.ceil

class PagedMenuAdapter(
    val onItemClickListener: (MenuItem2) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var menuItems = emptyList<MenuItem2>()

    /**
     * 한 페이지 12개 기준으로 페이지 그룹핑 계산
     */
    val realItemCount: Int
        get() = ceil(menuItems.size.toDouble() / 12.0).toInt()

    /**
     * The page count is the ceiling of size/12; for example, 25 items give 3 pages and 12 items
     * give 1.
     */
    override fun getItemCount() = realItemCount

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PagedMenuViewHolder).run {
            // 활성화된 메뉴 리스트
            val pageNumber = position % realItemCount
            // Page bounds run from page*12 up to, but not including, min(size, (page+1)*12). With
            // 25 items, page 2 takes only index 24. Every bound position is already below
            // realItemCount, so the modulo leaves it unchanged.
            val subMenuList = menuItems.subList(pageNumber * 12, if (menuItems.size < (pageNumber + 1) * 12) menuItems.size else (pageNumber + 1) * 12).toMutableList()

            // 빈공간을 채울 더미 아이템 만들기 처리 추가
            if (realItemCount > 1) {
                // Padding happens only when there is more than one page, so each page then has 12
                // slots. In the 25-item example the last page gets 11 BLANK items. A single page
                // with fewer than 12 items stays short.
                val blankSize = 12 - subMenuList.size
                (0 until blankSize).forEach { _ ->
                    subMenuList += MenuItem2().also {
                        it.menuType = MenuType.BLANK
                    }
                }
            }

            onBind(subMenuList)
        }
    }

    /**
     * item 뷰를 만들어서 뷰홀더에 넣어 리턴
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PagedMenuViewHolder {
        return PagedMenuViewHolder(
            this@PagedMenuAdapter,
            MenuListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * A size change always replaces the list. With an equal size, the list is replaced only at the
     * first item whose type, icon, label or badge fields differ; otherwise the old list is kept.
     */
    fun setMainMenuItems(items: List<MenuItem2>) {
        if (menuItems.size != items.size) {
            menuItems = items
            // Every page is rebound, because adding or removing items can move items across page
            // boundaries.
            notifyDataSetChanged()
        } else {
            for ((index, item) in menuItems.withIndex()) {
                val newItem = items[index]
                val changeMenu = newItem.menuType != item.menuType ||
                        newItem.icon != item.icon ||
                        newItem.icon_url != item.icon_url ||
                        newItem.label != item.label ||
                        newItem.badge != item.badge ||
                        newItem.badgeText != item.badgeText ||
                        newItem.badgeColor != item.badgeColor

                if (changeMenu) {
                    menuItems = items
                    notifyDataSetChanged()
                    break
                }
            }
        }
    }

    companion object
}
