/*
 * Tells DiffUtil how a snapshot of the adapter's rows maps onto the rows it holds now, reading the
 * new list live from adapter.items rather than from a copy. Both checks branch on the new row's
 * type. Any comment count header (5) matches any other header but always reports changed content,
 * so it is rebound on every diff. Comments (6) match by id, and every other type counts as the
 * same, unchanged row.
 */
package com.dradalia.talsaro.presentation.readviewpager

import androidx.recyclerview.widget.DiffUtil
import com.talsaro.data.model.comment.CommentModel
import com.talsaro.data.model.common.CommonClass
import com.dradalia.talsaro.presentation.widget.CommentCountState
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class CommentDiffCallback(
    private val oldList: ArrayList<TypedItem>,
    private val adapter: ReadViewPagerAdapter
) : DiffUtil.Callback() {

    override fun getNewListSize(): Int = adapter.items.size

    override fun getOldListSize(): Int = oldList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (adapter.items[newItemPosition].type) {
            // comment count header
            5 -> {
                oldList[oldItemPosition].`object` as? CommentCountState != null
                        && adapter.items[newItemPosition].`object` as? CommentCountState != null
            }
            // comment
            6 -> {
                val oldObj = oldList[oldItemPosition].`object` as? CommentModel
                val newObj = adapter.items[newItemPosition].`object` as? CommentModel
                // A row whose object is not a CommentModel never matches, even against another
                // such row.
                if (oldObj == null || newObj == null) false else oldObj.id == newObj.id
            }
            else -> true
        }
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return when (adapter.items[newItemPosition].type) {
            5 -> false
            6 -> {
                // Content equality compares the two comments' JSON text, so a difference in any
                // serialized field triggers a rebind.
                val oldJson = CommonClass.toJson(oldList[oldItemPosition].`object` as? CommentModel)
                val newJson = CommonClass.toJson(adapter.items[newItemPosition].`object` as? CommentModel)
                oldJson == newJson
            }
            else -> true
        }
    }
}
