/*
 * Class filter list adapter. Its items always start with a my-posting row (type 1). When classes
 * exist, a blank ClassModel row and one row per class (type 2) follow. Positions map to models
 * through getClassModel, and each type is inflated and bound by its own holder.
 */
package com.dradalia.talsaro.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.classes.ClassModel
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.widget.recyclerview.MyPostClassViewHolder
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class FilterSelectClassAdapter(val fragment: FilterSelectClassFragment, list: ArrayList<ClassModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<TypedItem>()
    /**
     * Starts at -2, which matches no position and differs from RecyclerView.NO_POSITION (-1).
     */
    var selectedItemPosition = -2

    init {
        // view type 1 is the "my posting" row, view type 2 is a class row
        items.add(TypedItem(1, null))
        if (list != null && !list.isEmpty()) {
            // Example: three classes give five items, with position 0 the my-posting row, position
            // 1 the blank model, and positions 2 to 4 the classes.
            items.add(TypedItem(2, ClassModel()))
            items.addAll(list.map { item ->
                item.checked = false
                TypedItem(2, item)
            } )
        }
    }

    fun getClassId(position: Int): Long {
        // Returns -1 for the my-posting row, whose object is null, and for positions out of range.
        return getClassModel(position)?.id ?: -1L
    }

    fun getClassModel(position: Int): ClassModel? {
        items.getOrNull(position)?.`object`?.takeIf { it is ClassModel }?.let {
            return@getClassModel it as ClassModel
        }
        return null
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val view: View = View.inflate(fragment.context, LayoutResourceIds.item_filter_class_list_my_post, null)
            MyPostClassViewHolder(view)
        } else {
            val view: View = View.inflate(fragment.context, LayoutResourceIds.item_filter_select_class, null)
            ClassItemViewHolder(fragment, view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            1 -> {
                val viewHolder: MyPostClassViewHolder = holder as MyPostClassViewHolder
                viewHolder.setWidthMatchParent(true)
                viewHolder.onBindViewHolder(false, fragment.activity.isMyPosting, fragment)
            }
            2 -> {
                val classViewHolder: ClassItemViewHolder = holder as ClassItemViewHolder
                classViewHolder.setWidthMatchParent(true)
                classViewHolder.onBindViewHolder()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        items.getOrNull(position)?.let {
            return it.type
        }
        // Out-of-range positions fall back to type 0, which onBindViewHolder ignores.
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
