/*
 * Builds a device selection row that shows the device's display name, or an empty string when the
 * item or its name is null.
 */
package recenthistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.setVisibleIf
import app.databinding.ItemDatacallParentSelectBinding
import com.talsaro.data.model.device.DeviceModel
import com.dradalia.talsaro.widget.ItemViewHelper

object DeviceItemRenderer : ItemViewHelper<DeviceModel> {

    override fun getView(view: View?, parent: ViewGroup?, selected: Boolean, item: DeviceModel?): View {
        val binding = ItemDatacallParentSelectBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        binding.tvTitle.text = item?.display_name ?: ""
        // The recent-call label shows only when display_order is exactly 1; any other value, or a
        // null item, hides it.
        binding.tvRecentCall.setVisibleIf(item?.display_order == 1)
        return binding.root
    }

    override fun isEquals(model: DeviceModel?, other: DeviceModel?) = model?.device_id == other?.device_id

}
