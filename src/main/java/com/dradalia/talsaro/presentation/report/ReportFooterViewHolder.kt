package com.dradalia.talsaro.presentation.report

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBoardReportNotifyTalkBinding

/**
 * The last row of a report read page when the report came through the notice talk: a divider and a
 * fixed message, so binding has nothing to fill in.
 */
class ReportFooterViewHolder(
    adapter: ReportReadAdapter,
    val binding: ItemBoardReportNotifyTalkBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBindViewHolder() {
    }
}
