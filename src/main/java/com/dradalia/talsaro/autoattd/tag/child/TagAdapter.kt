/*
 * Holds the non-null tags shown in the RecyclerView and creates a TagViewHolder for each row,
 * passing itself to every holder.
 */
package com.dradalia.talsaro.autoattd.tag.child

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.attendance.electronic.Tag
import app.databinding.ItemAttdManTagChildBinding

internal class TagAdapter(
    private val activity: AttdDetailTagChildActivity,
    val onItemClick: (Tag) -> Unit
) : RecyclerView.Adapter<TagViewHolder>() {

    private val items = mutableListOf<Tag>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rebuilds the list from scratch and skips null entries, so [A, null, B] gives two rows
     * numbered 01 and 02. notifyDataSetChanged then redraws every row.
     */
    fun setListData(tags: List<Tag?>) {
        items.clear()
        tags.forEach {
            it?.let {
                items.add(it)
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        holder.onBind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: ItemAttdManTagChildBinding = ItemAttdManTagChildBinding.inflate(
            activity.layoutInflater, parent, false
        )
        return TagViewHolder(this, binding = binding)
    }
}
