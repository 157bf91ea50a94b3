/*
 * Holds one Gson-parsed monthly record of usage against capacity. The remaining-share and time
 * values below are recomputed from the current fields on each read and are never stored.
 */
package com.dradalia.talsaro.network.model.datacall

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Statistic(
    @Expose
    @SerializedName("id")
    var id: Long? = null,
    @Expose
    @SerializedName("year_month")
    var yearMonth: Int? = null,
    @Expose
    @SerializedName("total_usage")
    var totalUsage: Int? = 0,
    @Expose
    @SerializedName("total_capacity")
    var totalCapacity: Int? = 0
) {
        // Remaining share of the capacity in percent, rounded up
        val remainData get() = if (totalCapacity != null && totalCapacity!! > 0 && (totalUsage ?: 0) >= 0) kotlin.math.ceil(((totalCapacity!! - (totalUsage ?: 0)) * 100.0) / totalCapacity!!) else 0.0


        /**
         * Integer division drops the remainder, so 150 gives 2, and a null capacity gives 0.
         */
        val totalCapacityTime get() = 		if (totalCapacity == null) 0 else totalCapacity!! /60
        val totalRemainTime get() = if (totalCapacity != null && totalCapacity!! > 0 && (totalUsage ?: 0) >= 0) {
                val remainTime = totalCapacity!! - (totalUsage ?: 0)
                // Usage at or over capacity yields 0; capacity 600 with usage 450 gives 150 / 60 =
                // 2.
                if (remainTime > 0) remainTime / 60 else 0
        } else 0
}
