package com.sendbird.calls.internal.command

/**
 * A command made inside the SDK and routed like a received one.
 */
interface InternalCommand : Command
