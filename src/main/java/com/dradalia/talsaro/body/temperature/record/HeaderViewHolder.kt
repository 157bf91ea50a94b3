/*
 * Binds a group header row, attaching the shared view model once when the holder is built. On each
 * bind, it sets the header label from a boolean flag.
 */
package com.dradalia.talsaro.body.temperature.record

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.ViewUtils.getString
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ViewGroupHeaderBinding

class HeaderViewHolder(itemView: View, val viewModel: BodyTemperatureRecordViewModel) : RecyclerView.ViewHolder(itemView) {
    val binding: ViewGroupHeaderBinding = ViewGroupHeaderBinding.bind(itemView)

    /**
     * The view model is set here, not in onBind, because it stays the same however often the
     * holder is rebound.
     */
    init {
        binding.also { b ->
            b.viewModel = viewModel
        }
    }

    /**
     * When isTeacher is true, the label shows the nursery2 string; when false, it shows the
     * teacher string.
     */
    fun onBind(isTeacher: Boolean) {
        binding.also { b ->
            b.viewGroupHeaderTextView.text = if (isTeacher) getString(StringResourceIds.nursery2) else getString(StringResourceIds.teacher)
        }
    }
}
