/*
 * The adapter for the attached-file list inside a FilePreviewViewHolder. It owns the files list:
 * init replaces the contents, and closing a row removes that item when editable is set. Every
 * change in content, construction included, sends the new count through onChangedFileCount, and
 * the preview uses that count to show or hide itself.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBoardAttachedFileBinding
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.presentation.widget.AttachedFileItem

class FileListAdapter constructor(val holder: FilePreviewViewHolder, val editable: Boolean,
                                  val onClickFile: (FileInfo) -> Unit, val onChangedFileCount: (Int) -> Unit) : RecyclerView.Adapter<FileItemViewHolder>() {
    /**
     * The backing list; positions from item views index into it, so each change here comes with a
     * notify call.
     */
    val files = ArrayList<AttachedFileItem>()

    init {
        // files is still empty at this point, so this reports 0 during construction and the
        // preview starts hidden.
        onChangedFileCount(itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileItemViewHolder = FileItemViewHolder(
            itemBinding = ItemBoardAttachedFileBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClickFile = { position -> files.getOrNull(position)?.info?.let { onClickFile.invoke(it) } },
            onClickClose = { position ->
                if (editable && position in files.indices) {
                    // Removal is ignored when not editable or when the position is stale
                    // (no longer in the list).
                    files.removeAt(position)
                    // A full rebind is done because removing an item shifts every later position
                    // down by one.
                    notifyDataSetChanged()
                    onChangedFileCount(itemCount)
                }
            }, adapter = this
    )

    override fun onBindViewHolder(holder: FileItemViewHolder, position: Int) {
        // A position outside files leaves the row showing its old item.
        files.getOrNull(position)?.let {
            holder.onBindViewHolder(it)
        }
    }

    override fun getItemCount() = files.size

    /**
     * Passing null only clears the list; items are added into the adapter's own list, so later
     * changes in size to the caller's list don't reach it.
     */
    fun init(files: ArrayList<AttachedFileItem>?) {
      this.files.clear()
        files?.let { items ->
            this.files.addAll(items)
        }
        notifyDataSetChanged()
        onChangedFileCount(itemCount)
    }
}
