/*
 * Supplies list rows from a list of MenuItem2 that init replaces in full. Each getView call
 * inflates a row, sets the icon and label only when their resource ids are positive, and hides
 * both for DUMMY items. The new badge shows only when badge is set, and the row's tag holds the
 * item.
 */
package com.dradalia.talsaro.presentation.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.talsaro.domain.constants.MenuType
import app.databinding.SideMenuItemBinding
import logging.LazyLogFacade
import menu.MenuItem2

class SideMenuAdapter : BaseAdapter() {
    private val menuItems = arrayListOf<MenuItem2>()

    override fun getCount(): Int {
        return menuItems.size
    }

    override fun getItem(position: Int): MenuItem2? {
        // getOrNull returns null for an out-of-range position instead of throwing, and getView
        // then returns an unfilled row.
        return menuItems.getOrNull(position)
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so it names a slot rather than an item and changes meaning after
        // init reorders the list.
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val binding = SideMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        getItem(position)?.let {
            // A resource id of 0 means none, so the layout's default icon or text stays in place.
            if (it.icon > 0) {
                binding.imgIcon.setImageResource(it.icon)
            }
            if (it.labelRes > 0) {
                binding.lblMenuName.text = parent.context.getString(it.labelRes)
            }

            // INVISIBLE keeps a DUMMY row's space so its slot is still filled, while the badge
            // below uses GONE and gives up its space.
            binding.lblMenuName.visibility =
                if (it.menuType == MenuType.DUMMY) View.INVISIBLE else View.VISIBLE
            binding.imgIcon.visibility =
                if (it.menuType == MenuType.DUMMY) View.INVISIBLE else View.VISIBLE
            binding.imgNew.visibility =
                if (it.badge) View.VISIBLE else View.GONE
            // The tag carries the MenuItem2, so click handlers can read it back from the row view.
            binding.root.tag = it
        }

        // return the view
        return binding.root
    }

    /**
     * Clears before adding, so each call replaces the list; an item passed twice appears in two
     * rows.
     */
    fun init(items: List<MenuItem2>) {
        LazyLogFacade.d("SideMenu") { items.joinToString("\n") }
        this.menuItems.clear()
        this.menuItems.addAll(items)
    }

}
