package com.sendbird.calls.internal.command

/**
 * A command the SDK sends.
 */
interface Request : Command
