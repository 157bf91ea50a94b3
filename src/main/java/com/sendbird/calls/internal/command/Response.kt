package com.sendbird.calls.internal.command

/**
 * A command the server sends in answer to a request.
 */
interface Response : Command
