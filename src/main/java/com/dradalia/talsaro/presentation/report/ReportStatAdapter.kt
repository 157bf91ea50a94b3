/*
 * Adapter for the statistics list nested inside ReportContentViewHolder. init wraps each
 * ReportFormStateHolder as a type-16 row but does not notify, so the parent holder calls
 * notifyDataSetChanged afterwards. Every row is created and bound as a ReportStatViewHolder
 * whatever its view type, using the inflater of the fragment reached through the parent holder's
 * adapter.
 */
package com.dradalia.talsaro.presentation.report

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerAdapter
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import app.databinding.ReportStatItemBinding

class ReportStatAdapter(
    private val parentHolder: ReportContentViewHolder
) : ReadViewPagerAdapter(parentHolder.adapter.readFragment) {

    fun init(statList: ArrayList<ReportFormStateHolder>) {
        // Cleared first so each init replaces the previous item's stats.
        items.clear()

        val mappedList = ArrayList<TypedItem>(statList.size)
        for (item in statList) {
            mappedList.add(TypedItem(16, item))
        }
        items.addAll(mappedList)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ReportStatViewHolder).onBindViewHolder(getItem(position) as? ReportFormStateHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ReportStatViewHolder(
            this,
            ReportStatItemBinding.inflate(
                parentHolder.adapter.readFragment.layoutInflater,
                parent,
                false
            )
        )
    }
}
