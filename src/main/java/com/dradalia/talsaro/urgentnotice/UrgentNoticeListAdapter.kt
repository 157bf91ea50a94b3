/*
 * Backs the urgent notice RecyclerView with one mutable list that swap replaces wholesale. Each
 * row is bound by UrgentNoticeViewHolder, which reaches the fragment through this adapter to build
 * its click listeners.
 */
package com.dradalia.talsaro.urgentnotice

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.urgentnotice.UrgentNotice
import app.databinding.ItemUrgentNoticeBinding

class UrgentNoticeListAdapter(val fragment: UrgentNoticeListFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<UrgentNotice>()

    fun getItem(position: Int): UrgentNotice {
        // An out-of-range position, such as -1 from an unbound holder, returns a fresh
        // UrgentNotice instead of throwing.
        return if (items.isNullOrEmpty() || position < 0 || position >= items.size) {
            UrgentNotice()
        } else {
            items[position]
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? UrgentNoticeViewHolder)?.onBindViewHolder(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UrgentNoticeViewHolder(this, ItemUrgentNoticeBinding.inflate(fragment.layoutInflater))
    }

    fun swap(items: List<UrgentNotice>?) {
        this.items.clear()
        if (items != null) {
            this.items.addAll(items)
        }

        // A null argument simply empties the list. notifyDataSetChanged rebinds every row, and
        // does not report individual inserts or removals to the item animator.
        notifyDataSetChanged()
    }
}
