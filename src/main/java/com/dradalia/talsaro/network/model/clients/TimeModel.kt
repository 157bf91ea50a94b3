package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose as Marked

/**
 * Start and end are "HH:mm" strings; an end at or before the start runs past midnight.
 */
class TimeModel( @field:Marked var start_time: String?,  @field:Marked var end_time: String?)
