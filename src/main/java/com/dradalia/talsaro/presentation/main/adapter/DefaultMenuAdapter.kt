/*
 * Shows the icons of one menu page in a RecyclerView from its own copy of the items it is given.
 * updateDefaultMenuList replaces that copy and lets DiffUtil, through MenuDiffCallback2, send the
 * inserts, removals and changes. MenuItemViewHolder reads items back through getItem and sends
 * taps to the listener passed to the constructor.
 */
package com.dradalia.talsaro.presentation.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MainMenuIconBinding
import logging.LazyLogFacade
import menu.MenuItem2

/**
 * 메뉴 페이지 하나에 표시되는 메뉴 아이콘 어댑터
 */
class DefaultMenuAdapter(
    private val onItemClickListener: (MenuItem2) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list: items are copied in with addAll, so later changes to the
     * caller's list are not seen until the next update.
     */
    private val menuItems = arrayListOf<MenuItem2>()

    override fun getItemCount() = menuItems.size

    internal fun getItem(position: Int): MenuItem2 = menuItems[position]

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MenuItemViewHolder).onBindViewHolder(position)
    }

    /**
     * 뷰바인딩을 이용하여 onBindViewHolder에서 item 뷰를 찾는 과정을 제거
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MenuItemViewHolder(
            this,
            MainMenuIconBinding.inflate(inflater, parent, false)
        ) { menuClickListener(it) }
    }

    /**
     * 메뉴 목록을 교체하고 DiffUtil로 변경 사항을 반영
     */
    fun updateDefaultMenuList(newItems: List<MenuItem2>) {
        LazyLogFacade.d(TAG) { "updateDefaultMenuList newItems=$newItems" }
        // The snapshot is taken before menuItems is cleared. Without it the diff would compare the
        // new list against itself and dispatch nothing.
        val oldItems = arrayListOf<MenuItem2>().apply {
            addAll(menuItems)
        }

        // 새 데이터를 채우기 전에 기존 item 정보를 삭제
        menuItems.clear()
        menuItems.addAll(newItems)
        LazyLogFacade.v(TAG) { "calculateDiff oldItems=${oldItems.size} / newItems=${newItems.size}" }
        // The diff runs synchronously on the calling thread. An empty old list, as on a new
        // adapter, turns every new item into an insert.
        DiffUtil.calculateDiff(MenuDiffCallback2(this, newItems, oldItems)).dispatchUpdatesTo(this)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * 부모의 자식 클릭리스너를 동일 익명 메소드로 만들어서 제공
     */
    private fun menuClickListener(menuItem: MenuItem2) {
        onItemClickListener(menuItem)
    }

    companion object {
        private const val TAG = "MainMenuAdapter"
    }
}
