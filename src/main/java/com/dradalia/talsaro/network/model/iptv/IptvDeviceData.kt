/*
 * Gson-exposed device data whose start_screen flag defaults to true.
 */
package com.dradalia.talsaro.network.model.iptv

import com.google.gson.annotations.Expose

data class IptvDeviceData(
        @Expose
        var said: String = "",

        @Expose
        var start_screen: Boolean = true

)
