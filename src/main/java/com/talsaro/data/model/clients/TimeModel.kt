/*
 * Gson model for a start/end time pair, keyed by its property names.
 */
package com.talsaro.data.model.clients

import com.google.gson.annotations.Expose

class TimeModel (
    @Expose var start_time : String?,
    @Expose var end_time : String?
)
