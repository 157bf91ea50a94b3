/*
 * Wires the add-file row's root view, once at creation, to call the adapter's
 * onEditableFileListener.onFileAddButtonClick on each tap.
 */
package com.dradalia.talsaro.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AddFileViewBinding

class ActionViewHolder(adapter: FileListAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

  init {
    AddFileViewBinding.bind(itemView).root.setOnClickListener {
      adapter.onEditableFileListener.onFileAddButtonClick()
    }
  }
}
