/*
 * Holds the view inflated for the adapter's empty-list item type; binding it fills in no data.
 */
package com.dradalia.talsaro.folder.setting

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EmptyListViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView){

    fun bind() {
        val position = bindingAdapterPosition

    }
}
