/*
 * Holds one statistics row and binds a ReportFormStateHolder through data binding, applying it at
 * once. A null item clears the bound variable.
 */
package com.dradalia.talsaro.presentation.report

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReportStatItemBinding

class ReportStatViewHolder(
    adapter: ReportStatAdapter,
    itemBinding: ReportStatItemBinding
) : RecyclerView.ViewHolder(itemBinding.root) {
    val binding: ReportStatItemBinding = itemBinding

    fun onBindViewHolder(item: ReportFormStateHolder?) {
        this.binding.item = item
        this.binding.executePendingBindings()
    }
}
