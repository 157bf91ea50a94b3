/*
 * Holds the partner rows and tracks a single selected row in a SparseBooleanArray keyed by
 * position. setListData replaces the rows and marks the one whose id matches the given partner. A
 * tap reported by a view holder clears the marks, marks the tapped position, redraws all rows and
 * passes the position and partner to onItemClick. getSelectedItem turns the mark back into a
 * partner.
 */
package com.dradalia.talsaro.autoattd.partner

import android.util.SparseBooleanArray
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.attendance.electronic.Partner
import app.databinding.PartnerListItemBinding

class PartnerAdapter(
    activity: AttdSettingPartnerActivity,
    onItemClick: ((Int, Partner) -> Unit)? = null
) : RecyclerView.Adapter<PartnerViewHolder>() {

    val activity: AttdSettingPartnerActivity
    val onItemClick: ((Int, Partner) -> Unit)? = onItemClick
    val items = mutableListOf<Partner>()
    val selectedPositions = SparseBooleanArray()

    init {
        this.activity = activity
    }

    fun setListData(list: List<Partner>?, partner: Partner?) {
        items.clear()
        selectedPositions.clear()

        // A null list leaves the adapter empty with no mark.
        list?.forEachIndexed { index, item ->
            partner?.let {
                if (item.id == partner.id) {
                    selectedPositions.put(index, true)
                }
            }
            items.add(item)
        }

        notifyDataSetChanged()
    }

    fun getSelectedItem(): Partner? {
        // indexOfValue gives an index into the array, not a position. Example: marks {3: true}
        // give index 0, keyAt(0) gives 3, and the result is items[3]. With no mark, -1 yields
        // null.
        var selectedPosition = selectedPositions.indexOfValue(true)
        if (selectedPosition >= 0) {
            selectedPosition = selectedPositions.keyAt(selectedPosition)
        }
        return if (selectedPosition > -1 && selectedPositions[selectedPosition]) items[selectedPosition] else null
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PartnerViewHolder, position: Int) {
        holder.onBind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerViewHolder {
        val binding = PartnerListItemBinding.inflate(activity.layoutInflater, parent, false)
        return PartnerViewHolder(
            this,
            binding
        ) { position ->
            selectedPositions.clear()
            selectedPositions.put(position, true)
            // The whole list is redrawn so the previously checked row also switches back to
            // unchecked.
            notifyDataSetChanged()
            onItemClick?.invoke(position, items[position])
        }
    }
}
