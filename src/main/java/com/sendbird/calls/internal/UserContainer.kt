package com.sendbird.calls.internal

import com.sendbird.calls.User

/**
 * Holds who is signed in; queries read the current user from it when they run.
 */
internal interface UserContainer {
    fun getCurrentUser(): User?
}
