/*
 * Supplies single-choice string rows for a PopupBuilder2 list. The row at the owner's
 * selectedIndex gets a radio-on icon, and every other row gets a radio-off icon. Items are
 * appended through setItems and found with indexOf. getView reads owner.selectedIndex each time a
 * row is bound, so the icons only change when rows are bound again.
 */
package com.dradalia.talsaro.presentation.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.databinding.ItemDialogEmailBinding
import com.dradalia.talsaro.DrawableResourceIds
import androidx.core.content.ContextCompat

class ItemListAdapter(@JvmField val owner: PopupBuilder2, @JvmField val context: Context) : BaseAdapter() {
    
    @JvmField val items = ArrayList<String>()
    
    override fun getCount(): Int {
        return items.size
    }
    
    override fun getItem(position: Int): String {
        return items[position]
    }
    
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    
    /**
     * Reuses convertView when one is given. The row layout's root must be a TextView, because the
     * view is cast to TextView below.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var returnView = convertView
        if (returnView == null) {
            returnView = ItemDialogEmailBinding.inflate(LayoutInflater.from(context)).root
        }
        val text = returnView as TextView
        text.setText(items[position])
        // Only one index matches selectedIndex. A selectedIndex of -1, or one past the end, leaves
        // every row showing the off icon.
        if (position == owner.selectedIndex) {
            val dr = ContextCompat.getDrawable(context, DrawableResourceIds.vic_radio_on_color_highlight)
            if (dr != null) {
                // setCompoundDrawables draws nothing unless the drawable has bounds, so each icon
                // is sized to its intrinsic width and height and placed at the left.
                dr.setBounds(0, 0, dr.intrinsicWidth, dr.intrinsicHeight)
                text.setCompoundDrawables(dr, null, null, null)
            }
            
        } else {
            val dr = ContextCompat.getDrawable(context, DrawableResourceIds.vic_radio_off)
            if (dr != null) {
                dr.setBounds(0, 0, dr.intrinsicWidth, dr.intrinsicHeight)
                text.setCompoundDrawables(dr, null, null, null)
            }
        }
        return returnView
    }
    
    /**
     * Returns -1 when the value is absent. If the value appears more than once, the first position
     * is returned.
     */
    fun indexOf(value: String): Int {
        return items.indexOf(value)
    }
    
    /**
     * Appends to the current items rather than replacing them, and duplicates are kept.
     */
    fun setItems(items: List<String>) {
        this.items.addAll(items)
    }
    
}
