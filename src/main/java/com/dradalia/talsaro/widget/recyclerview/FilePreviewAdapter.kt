/*
 * Shows attached files as file rows with separator rows between them, and passes a clicked file to
 * onClickFile. init rebuilds the row list and refreshes the whole list. The type stored on each
 * TypedItem then picks both the holder that is created and the way it is bound.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.common.FileBase
import com.dradalia.talsaro.presentation.widget.FileItem2
import app.databinding.DetailCommonSeparatorBinding
import app.databinding.ItemBoardAttachedMaterialBinding
import util.DisplayUtils

class FilePreviewAdapter(
        val viewHolder: FilePreviewViewHolder2,
        val onClickFile: ((FileBase?) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TYPE_MATERIAL = 0

    val items = ArrayList<TypedItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 8 and any unknown type both create a separator holder, so only TYPE_MATERIAL
            // produces file rows.
            TYPE_MATERIAL -> {
                val binding = ItemBoardAttachedMaterialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FileViewHolder(this, binding, onClickFile)
            }

            // separator row
            8 -> {
                val binding = DetailCommonSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SeparatorViewHolder(binding)
            }

            else -> {
                val binding = DetailCommonSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SeparatorViewHolder(binding)
            }
        }
    }

    /**
     * Every row reports the same id, 0.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getItemCount(): Int {
        return items.size
    }


    fun getItem(position: Int): Any? {
        val item = items.getOrNull(index = position)
        return item?.getObject()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items.getOrNull(index = position)
        // Past the end of the list this falls back to the base adapter's type 0, which equals
        // TYPE_MATERIAL.
        return item?.type ?: super.getItemViewType(position)
    }

    /**
     * For example, three files give file, separator, file, separator, file, which is five rows. A
     * null or empty list gives none. The last-file check uses equality, so an earlier file equal
     * to the last one also gets no separator.
     */
    fun init(files: ArrayList<FileItem2>?) {
        this.items.clear()

        val lastFile = files?.lastOrNull()
        files?.forEach {
            this.items.add(TypedItem(TYPE_MATERIAL, it))
            if (it != lastFile) {
                this.items.add(TypedItem(8))
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_MATERIAL -> {
                if (holder is FileViewHolder) {
                    holder.onBindViewHolder(getItem(position) as? FileItem2)
                }
            }
            // Separator rows are bound with 5 dp converted to pixels.
            8 -> {
                (holder as? SeparatorViewHolder)?.onBindViewHolder(DisplayUtils.dp2px(5))
            }
        }
    }
}
