package com.sendbird.calls.internal.command

/**
 * Anything that travels between the SDK and the server, or is routed inside the SDK.
 */
interface Command
