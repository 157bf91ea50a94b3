/*
 * State asking the view to open the detail for one device.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import com.talsaro.data.model.iptv.IptvDeviceData

data class OpenDetailState(
    val data: IptvDeviceData
) : ExtraServiceState() {
    override fun toString(): String = "OpenDetail(data=$data)"
}
