/*
 * Receives user events; being a fun interface, it accepts a lambda.
 */
package com.zenvitec.booster.external

fun interface UserEventListener {
    fun onUserEvent(userEvent: UserEvent)
}
