/*
 * State carrying the device list for the screen, printed as DeviceList in logs.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

import com.talsaro.data.model.iptv.IptvDeviceData

data class DeviceListState(
    val list: ArrayList<IptvDeviceData>
) : ExtraServiceState() {
    override fun toString(): String = "DeviceList(list=$list)"
}
