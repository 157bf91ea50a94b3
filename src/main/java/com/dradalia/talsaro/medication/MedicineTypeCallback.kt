/*
 * Completion callback that writes the returned text into the medicine-type field of the given item
 * binding, while cancellation leaves the field unchanged.
 */
package com.dradalia.talsaro.medication

import app.databinding.MedicationContentBinding
import com.dradalia.talsaro.presentation.popup.CompletionCallback

class MedicineTypeCallback(private val itemBinding: MedicationContentBinding) : CompletionCallback {
    override fun onCancelled(cancelled: Boolean) = Unit
    override fun onCompleted(text: String?) {
        itemBinding.tvMedicineTypeContents.text = text
    }
}
