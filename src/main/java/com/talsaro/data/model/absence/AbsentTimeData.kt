package com.talsaro.data.model.absence

import com.google.gson.annotations.Expose as JsonExposed

/**
 * Both fields stay null when the JSON omits them, so callers must handle missing values.
 */
data class AbsentTimeData(

        @JsonExposed
        var alarm_time : String? = null,

        @JsonExposed
        var enabled : Boolean? = null

)
