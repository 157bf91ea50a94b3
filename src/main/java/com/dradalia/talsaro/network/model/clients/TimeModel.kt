/*
 * Holds one day's start and end times as nullable strings exposed to Gson.
 */
package com.dradalia.talsaro.network.model.clients

import com.google.gson.annotations.Expose

class TimeModel( @field:Expose var start_time: String?,  @field:Expose var end_time: String?)
