/*
 * Holds one attached-file row. The delete icon, its tint and its click handler are set once per
 * holder, while bind only updates the file-type icon and name for each item. A click reports the
 * holder's adapter position at that moment to the FileActionListener.
 */
package com.dradalia.talsaro.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FileItemBinding3
import com.talsaro.common.ext.ViewUtils
import com.talsaro.data.model.common.FileInfo
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.DrawableResourceIds
import com.dradalia.talsaro.util.FileUtil
import util.FileUtils

class FileViewHolder(adapter: FileListAdapter, itemView: View, onFileListener: FileActionListener) : RecyclerView.ViewHolder(itemView) {
  private val binding: FileItemBinding3 = FileItemBinding3.bind(itemView)

  init {
    binding.apply {
      actionIconImageView.setImageResource(DrawableResourceIds.vic_delete_round_20dp_n200)
      actionIconImageView.setColorFilter(ViewUtils.getColor(ResourceIds2.n90))

      actionIconImageView.setOnClickListener { onFileListener.onActionClick(this@FileViewHolder.adapterPosition) }
    }
  }

  fun bind(file: FileInfo) {
    val name = file.original_file_name
    // original_file_name must not be null here, because the !! throws. The extension taken from
    // the name selects the icon through FileUtil.getFileIconNew.
    val ext = FileUtils.getExtFromFileName(name!!)

    binding.fileIconImageView.setImageResource(FileUtil.getFileIconNew(ext))
    binding.fileNameTextView.text = name
  }
}
