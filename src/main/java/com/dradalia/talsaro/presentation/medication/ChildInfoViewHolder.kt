/*
 * Displays the child-info row of the medication read list. It hands the row's data binding the
 * Glide request manager, the shared ImageOptions and the request state.
 */
package com.dradalia.talsaro.presentation.medication

import util.ImageOptions
import app.databinding.ItemBoardMedicationChildInfoBinding2
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager

class ChildInfoViewHolder(fragment: MedicationReadFragment, private val itemBinding: ItemBoardMedicationChildInfoBinding2) :
    RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * The state can be null because the adapter passes it through an as? cast.
     */
    fun onBindViewHolder(glide: RequestManager, childInfo: MedicationRequestState?) {
        itemBinding.apply {
            requestManager = glide
            imageOption = ImageOptions
            item = childInfo
        }
    }
}
