/*
 * Mutable alarm time and enabled flag, both nullable and null by default; @Expose keeps them in
 * expose-only Gson mapping.
 */
package com.dradalia.talsaro.network.model.absence

import com.google.gson.annotations.Expose

data class AbsentTimeData (
        @Expose
        var alarm_time: String? = null,
        @Expose
        var enabled: Boolean? = null)
{
    override fun toString(): String {
        return "AbsentTimeData(alarm_time=$alarm_time, enabled=$enabled)"
    }


}
