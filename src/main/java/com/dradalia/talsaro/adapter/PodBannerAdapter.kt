/*
 * Feeds PodModel banners to a looping RecyclerView, with one PodViewHolder per row made from the
 * shared Glide manager, the activity, the analytics category, the event name and an optional size.
 */
package com.dradalia.talsaro.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.talsaro.data.model.clients.PodModel
import com.dradalia.talsaro.LayoutResourceIds

class PodBannerAdapter(private val activity: Activity, val items: ArrayList<PodModel>, private val glide: RequestManager, private val gaCategory: String,
                       private val eventName: String, private val sizePair: Pair<Int, Int>? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once at construction. With two or more items it adds the last item at the front and
     * the first at the end, so scrolling past either edge shows the item that continues the loop.
     * Example: [A, B, C] becomes [C, A, B, C, A], with 5 rows.
     */
    private val displayItems: List<PodModel> =
            when {
                items.isEmpty() -> listOf()
                items.size == 1 -> items
                else -> listOf(items.last()) + items + listOf(items.first())
            }

    override fun getItemCount(): Int = displayItems.size

    /**
     * The holder gets the position in displayItems, which counts the added edge copies, and not
     * the index in items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PodViewHolder).onBindViewHolder(position, displayItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(LayoutResourceIds.item_infinite_rotation_banner, parent, false)
        return PodViewHolder(view, glide, activity, gaCategory, eventName, sizePair)
    }
}
