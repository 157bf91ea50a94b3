package com.sendbird.calls.internal.command.directcall

import com.sendbird.calls.internal.command.ApiResponse

/**
 * Reply to CallSummaryRequest; only its arrival is read.
 */
internal class CallSummaryResponse : ApiResponse
