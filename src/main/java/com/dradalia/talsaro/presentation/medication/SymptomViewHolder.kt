/*
 * Binds the symptom row's data binding with Glide, ImageOptions and the symptom state. Taps on
 * ivPhoto are forwarded to the onClickImage callback supplied by the adapter.
 */
package com.dradalia.talsaro.presentation.medication

import util.ImageOptions
import app.databinding.ItemBoardMedicationSymptomBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager

class SymptomViewHolder(
    fragment: MedicationReadFragment,
    private val itemBinding: ItemBoardMedicationSymptomBinding,
    val onClickImage: () -> Unit
) :
    RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * The listener is set once per holder, so a recycled holder keeps the same callback. The
     * callback receives nothing about which item is bound.
     */
    init {
        itemBinding.ivPhoto.apply {
            setOnClickListener {
                onClickImage()
            }
        }
    }

    fun onBindViewHolder(glide: RequestManager, symptom: MedicationWriteState?) {
        itemBinding.apply {
            requestManager = glide
            imageOption = ImageOptions
            item = symptom
        }
    }


}
