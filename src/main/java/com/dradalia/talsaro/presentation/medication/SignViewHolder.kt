/*
 * Binds the signature row: the Glide request manager, the shared ImageOptions and the signature
 * state go into its data binding.
 */
package com.dradalia.talsaro.presentation.medication

import util.ImageOptions
import app.databinding.ItemBoardMedicationSignBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager

class SignViewHolder(fragment: MedicationReadFragment, private val itemBinding: ItemBoardMedicationSignBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {


    /**
     * Unlike MedicineViewHolder, this also sets Glide and ImageOptions as binding variables. A
     * null sign is bound as is.
     */
    fun onBindViewHolder(glide: RequestManager, sign: MedicationSignatureState?) {
        itemBinding.apply {
            requestManager = glide
            imageOption = ImageOptions
            item = sign
        }
    }
}
