/*
 * View holder whose root is the binding's root view and which exposes that binding for
 * RollbookTimeSettingAdapter to fill in each row.
 */
package com.dradalia.talsaro.rollbook.qr

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AttendanceTimeSettingBinding

class RollbookItemViewHolder2(
    rollbookTimeSettingAdapter: RollbookTimeSettingAdapter,
    binding: AttendanceTimeSettingBinding
) : RecyclerView.ViewHolder(binding.root) {
    var binding: AttendanceTimeSettingBinding = binding
}
