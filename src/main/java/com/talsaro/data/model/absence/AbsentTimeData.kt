/*
 * Holds a nullable alarm time string and enabled flag for Gson.
 */
package com.talsaro.data.model.absence

import com.google.gson.annotations.Expose

data class AbsentTimeData(

        @Expose
        var alarm_time : String? = null,

        @Expose
        var enabled : Boolean? = null

)
