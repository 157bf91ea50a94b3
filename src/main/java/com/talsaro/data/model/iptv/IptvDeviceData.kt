/*
 * Holds a said value and a start_screen flag as an @Expose Gson model. Both have defaults, so it
 * can be built with no arguments.
 */
package com.talsaro.data.model.iptv

import com.google.gson.annotations.Expose

data class IptvDeviceData(
    @Expose
    var said: String = "",
    @Expose
    var start_screen: Boolean = true
){
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is IptvDeviceData) return false
        if(said != other.said) return false
        if(start_screen != other.start_screen) return false
        return true
    }

    override fun hashCode(): Int {
        // said is non-null, so it is hashed without a null check.
        var result = said.hashCode()
        result = 31 * result + start_screen.hashCode()
        return result
    }

    override fun toString(): String {
        return "IptvDeviceData(said=$said, start_screen=$start_screen)"
    }
}
