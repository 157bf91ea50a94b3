package com.sendbird.calls.handler

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.User

/**
 * Told the logged-in user, or why the login failed.
 */
fun interface AuthenticateHandler {
    fun onResult(user: User?, e: SendBirdException?)
}
