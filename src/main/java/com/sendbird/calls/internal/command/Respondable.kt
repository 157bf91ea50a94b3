package com.sendbird.calls.internal.command

/**
 * A request whose reply body is read as responseClass.
 */
interface Respondable<T : Response> {
    val responseClass: Class<T>
}
