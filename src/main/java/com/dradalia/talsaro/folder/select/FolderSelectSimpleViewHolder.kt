/*
 * Plain RecyclerView holder whose bind reads the adapter position but changes nothing on the view.
 */
package com.dradalia.talsaro.folder.select

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FolderSelectSimpleViewHolder(itemView: View)
    : RecyclerView.ViewHolder(itemView) {
    fun bind() {
        bindingAdapterPosition
    }
}
