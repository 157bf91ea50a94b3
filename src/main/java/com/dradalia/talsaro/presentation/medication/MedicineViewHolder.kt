/*
 * Binds one DosageItemState to the medicine row's data binding. A null state is passed through
 * unchanged as the item.
 */
package com.dradalia.talsaro.presentation.medication

import app.databinding.ItemBoardMedicationMedicineBinding
import androidx.recyclerview.widget.RecyclerView

class MedicineViewHolder(fragment: MedicationReadFragment, private val itemBinding: ItemBoardMedicationMedicineBinding) :
    RecyclerView.ViewHolder(itemBinding.root) {

    fun onBindViewHolder(medicine: DosageItemState?) {
        itemBinding.setItem(medicine)
    }
}
