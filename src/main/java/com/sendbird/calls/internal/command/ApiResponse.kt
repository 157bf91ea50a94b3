package com.sendbird.calls.internal.command

/**
 * A response read from an HTTP reply.
 */
interface ApiResponse : Response
