/*
 * Lists the miscellaneous settings menu as section headers (type 1), menu rows (type 2) and
 * separators (type 3), and routes a tapped menu to its screen through the fragment's nav
 * controller. The list is owned here and replaced wholesale by updateItemList, and view holders
 * get this adapter so their clicks can come back to onItemClick.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SectionHeaderBinding
import app.databinding.SettingItemBinding
import app.databinding.SettingSectionSeparatorBinding
import com.talsaro.common.ext.safeNavigate
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import logging.LazyLogFacade
import java.util.ArrayList

class MiscSubAdapter(
    fragment: MiscSubListFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val fragment: MiscSubListFragment = fragment

    private val items = ArrayList<TypedItem>()

    /**
     * Routing relies on fixed ordinals, so reordering or inserting MenuType constants changes
     * which destination each menu opens; unmatched ordinals are only logged.
     */
    fun onItemClick(item: SectionMenu) {
        // branches on the ordinal of MenuType
        when (item.menuType.ordinal) {
            34 -> fragment.findNavController().safeNavigate(
                MiscSubListFragmentDirections.actionMiscSubListFragmentToAppAlarmSettingFragment()
            )

            42 -> fragment.findNavController().safeNavigate(
                MiscSubListFragmentDirections.actionMiscSubListFragmentToImageVideoSettingFragment()
            )

            43 -> fragment.findNavController().safeNavigate(
                MiscSubListFragmentDirections.actionMiscSubListFragmentToTranslateSettingFragment()
            )

            45 -> fragment.findNavController().safeNavigate(
                MiscSubListFragmentDirections.actionMiscSubListFragmentToExtraServiceSettingFragment()
            )

            // This case hands off to the fragment rather than to a navigation action.
            35 -> fragment.openFenvaTro()

            48 -> fragment.findNavController().safeNavigate(
                MiscSubListFragmentDirections.actionMiscSubListFragmentToAppIssueCheckFragment()
            )

            37 -> fragment.findNavController().safeNavigate(
                MiscSubListFragmentDirections.actionMiscSubListFragmentToAppLinkFragment()
            )

            38 -> fragment.findNavController().safeNavigate(
                MiscSubListFragmentDirections.actionMiscSubListFragmentToAppVersionCheckFragment()
            )

            47 -> {
                fragment.findNavController().safeNavigate(
                    MiscSubListFragmentDirections.actionMiscSubListFragmentToFontSettingFragment()
                )
                // The preference is set right after the navigate request, on every tap of this
                // menu.
                fragment.pref.setFirstClickFontSetting(true)
            }

            else -> LazyLogFacade.i(fragment.TAG) { "onItemClick: ${item.menuType}" }
        }
    }

    override fun getItemCount() = items.size

    /**
     * A position outside the list gives RecyclerView's default type 0, which has no holder here
     * and would make onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int) = items.getOrNull(position)?.type ?: super.getItemViewType(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            1 -> {
                val viewHolder = holder as SectionHeaderViewHolder
                // A safe cast hands null to bind when the item's object does not match its type.
                viewHolder.bind(getItem(position) as? SectionHeader)
            }

            2 -> {
                val viewHolder = holder as MenuItemViewHolder
                viewHolder.bind(getItem(position) as? SectionMenu)
            }

            3 -> {
                // Separator rows carry no data, so the cast only checks the holder type.
                holder as EmptyViewHolder
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> SectionHeaderViewHolder(
                this,
                SectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            2 -> MenuItemViewHolder(
                this,
                SettingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            3 -> EmptyViewHolder(
                this,
                SettingSectionSeparatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Unknown view type: $viewType")
        }

    /**
     * Returns the raw object of a TypedItem, or null past the end of the list.
     */
    fun getItem(position: Int): Any? = items.getOrNull(position)?.`object`

    /**
     * Copies the given list into items, so later changes to the caller's list are not shown until
     * this is called again; it then redraws every row.
     */
    fun updateItemList(list: ArrayList<TypedItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }
}
