package com.sendbird.calls.internal.command

/**
 * Reply to the upload logs request; only its arrival is read.
 */
internal class UploadLogsResponse : ApiResponse
