package com.dradalia.talsaro.network.model.iptv

import com.google.gson.annotations.Expose as ApiMember

/**
 * Both fields have defaults, so an empty instance has a blank said and start_screen true.
 */
data class IptvDeviceData(
        @ApiMember
        var said: String = "",

        @ApiMember
        var start_screen: Boolean = true

)
