package com.dradalia.talsaro.presentation.join.selectmenu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectMenuBinding
import app.databinding.JoinAdminHeaderBinding
import join.classes.HeaderViewHolder

/**
 * The join screen's menu selection list: row 0 is a header showing [headerTitle] and
 * [headerSubtitle], rows 1..n the menus of [menuList]. A tap on a menu checks or unchecks it;
 * essential menus are shown disabled by their holder, so they keep their state.
 */
class MenuAdapter(
    private val headerTitle: String,
    private val headerSubtitle: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var menuList: List<MenuModel> = emptyList()

    override fun getItemCount(): Int = menuList.size + HEADER_COUNT

    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> JoinAdminHeaderBinding.inflate(inflater, parent, false).also {
                it.tvTitle.text = headerTitle
                it.tvDescription.visibility = View.VISIBLE
                it.tvDescription.text = headerSubtitle
            }.let { HeaderViewHolder(it) }

            else -> MenuViewHolder(ItemSelectMenuBinding.inflate(inflater, parent, false), ::setSelected)
        }
    }

    /**
     * Item rows get their index in [menuList], which the holder hands back when tapped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MenuViewHolder) {
            holder.onBind(menuList[position - HEADER_COUNT], position - HEADER_COUNT)
        }
    }

    private fun setSelected(position: Int) {
        val item = menuList[position]
        item.state = if (item.state == MenuModel.MENU_STATE.STATE_CHECKED) {
            MenuModel.MENU_STATE.STATE_UNCHECKED
        } else {
            MenuModel.MENU_STATE.STATE_CHECKED
        }
        notifyItemChanged(position + HEADER_COUNT)
    }

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ITEM = 1
        const val HEADER_COUNT = 1
    }
}
