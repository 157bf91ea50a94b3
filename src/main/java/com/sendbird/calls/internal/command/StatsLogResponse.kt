package com.sendbird.calls.internal.command

/**
 * Reply to the stats log request; only its arrival is read.
 */
internal class StatsLogResponse : ApiResponse
