/*
 * Shows a RecyclerView list in which index 0 is an add-file button and every later index wraps a
 * FileInfo. Each entry in data is a TypedItem whose type number (0 for the button, 1 for a file)
 * picks both the view holder that is created and how it is bound. init rebuilds the list with the
 * button first and should run before updateUIAttachedFile appends files. Both methods refresh the
 * whole list and report the file count to the listener, and attachedFiles reads the files back
 * out.
 */
package com.dradalia.talsaro.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.LayoutResourceIds
import com.dradalia.talsaro.widget.recyclerview.TypedItem

class FileListAdapter(
    val activity: Activity?,
    val editable: Boolean,
    val onEditableFileListener: EditableFileListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = ArrayList<TypedItem>()
    val files = ArrayList<FileInfo>()

    /**
     * Returns null instead of throwing when position is outside data.
     */
    fun getItem(position: Int): Any? {
        return data.getOrNull(position)?.getObject()
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].getType()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // attached file
            1 -> (holder as? FileViewHolder)?.let {
                // The safe holder cast skips binding when the holder type does not match. The
                // FileInfo cast relies on type 1 items only wrapping FileInfo.
                it.bind(getItem(position) as FileInfo)
            }

            // add-file button
            0 -> (holder as? ActionViewHolder)?.let {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutResourceIds.view_add_file, parent, false)

                ActionViewHolder(this, view)
            }

            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutResourceIds.view_file, parent, false)

                FileViewHolder(this, view, DeleteFileActionListener(this))
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    fun init(files: ArrayList<FileInfo>?) {
        data.clear()
        // the add-file button is always the first item
        data.add(0, TypedItem(0, Any()))

        if (files != null) {
            files.forEach {
                data.add(TypedItem(1, it))
            }
        }

        notifyDataSetChanged()
        // Subtracts the button item: three files give four items, so 3 is reported. Null files
        // report 0.
        onEditableFileListener.onFilesCountChanged(itemCount - 1)
    }

    fun updateUIAttachedFile(attachedFile: FileInfo?) {
        attachedFile?.let {
            data.add(TypedItem(1, attachedFile))
        }

        // Runs even when attachedFile is null, so the listener still receives the unchanged count.
        notifyDataSetChanged()
        onEditableFileListener.onFilesCountChanged(itemCount - 1)
    }

    /**
     * Builds a new list on every read, keeping only type 1 items whose object is a FileInfo.
     */
    val attachedFiles: ArrayList<FileInfo>
        get() = ArrayList(
            data.filter { it.getType() == 1 }
                .map { it.getObject() as? FileInfo }.filterNotNull()
        )
}
