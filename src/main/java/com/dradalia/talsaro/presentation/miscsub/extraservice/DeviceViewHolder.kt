/*
 * Binds one IPTV device row by handing the view model and device item to the data-binding layout,
 * then sets the status label's text and color from the item's start_screen flag.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.common.ext.ViewUtils.getString
import com.talsaro.data.model.iptv.IptvDeviceData
import com.dradalia.talsaro.ResourceIds2
import com.dradalia.talsaro.StringResourceIds
import app.databinding.ExtraServiceItemBinding

class DeviceViewHolder(adapter: ExtraServiceAdapter ,val binding : ExtraServiceItemBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(viewModel: ExtraServiceSettingViewModel, item: IptvDeviceData) {
        binding.apply {
            this.viewmodel = viewModel
            task = item
            // When start_screen is true the row shows the "on" string in blue_3, and when false it
            // shows "off" in gray_6; both branches set text and color, so a recycled row never
            // keeps the previous item's status.
            if(item.start_screen) {
                tvStatus.text = getString(StringResourceIds.kt_iptv_device_status_on)
                tvStatus.setTextColor(getColor(itemView.context, ResourceIds2.blue_3))
            }else {
                tvStatus.text = getString(StringResourceIds.kt_iptv_device_status_off)
                tvStatus.setTextColor(getColor(itemView.context, ResourceIds2.gray_6))
            }
            // Evaluates the pending bindings right away rather than on the next frame, so the row
            // shows the new item's values at once.
            executePendingBindings()
        }
    }
}
