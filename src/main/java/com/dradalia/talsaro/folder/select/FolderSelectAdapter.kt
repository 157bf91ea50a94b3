/*
 * Feeds a RecyclerView from FolderSelectViewModel, which answers both the item count and each
 * row's view type. The view type enum's ordinal serves as the RecyclerView int type, and each
 * ordinal chooses a layout and holder: a folder row that receives the view model, or a holder for
 * the empty-list layout.
 */
package com.dradalia.talsaro.folder.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.LayoutResourceIds

class FolderSelectAdapter(val viewModel: FolderSelectViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = viewModel.getItemCount()

    /**
     * Each ordinal is turned back into the enum via values() in both create and bind, so the
     * mapping holds whatever order the enum declares.
     */
    override fun getItemViewType(position: Int): Int = viewModel.getItemViewType(position).ordinal

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Bind passes no position; it only picks the holder class that matches the view type
        // chosen here.
        when (FolderSelectAdapterItem.ViewType.values()[getItemViewType(position)]) {
            FolderSelectAdapterItem.ViewType.FOLDER_LIST -> (holder as FolderSelectViewHolder).bind()
            FolderSelectAdapterItem.ViewType.EMPTY_LIST -> (holder as FolderSelectSimpleViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (FolderSelectAdapterItem.ViewType.values()[viewType]) {
            // Only folder rows get the view model; the empty-list holder is built from its layout
            // alone.
            FolderSelectAdapterItem.ViewType.FOLDER_LIST -> FolderSelectViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(LayoutResourceIds.item_folder_select, parent, false), viewModel
            )
            FolderSelectAdapterItem.ViewType.EMPTY_LIST -> FolderSelectSimpleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(LayoutResourceIds.item_folder_list_empty, parent, false)
            )
        }
    }
}
