/*
 * Shows a MedicationReportState in the report row and forwards taps on tvModify to the
 * onClickModify callback from the adapter.
 */
package com.dradalia.talsaro.presentation.medication

import app.databinding.MedicationReportItemBinding
import androidx.recyclerview.widget.RecyclerView

class ReportViewHolder(
    fragment: MedicationReadFragment,
    val itemBinding: MedicationReportItemBinding,
    val onClickModify: () -> Unit
) :
    RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * Registered once at creation, so rebinding a recycled holder adds no extra listeners.
     */
    init {
        itemBinding.tvModify.setOnClickListener {
            onClickModify()
        }
    }

    fun onBindViewHolder(report: MedicationReportState?) {
        itemBinding.item = report
    }
}
