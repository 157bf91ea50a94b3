/*
 * Callback that reports whether a session got a token, failed or logged out.
 */
package com.zenvitec.buzzad.benefit.core.auth

interface SessionReadyListenerInternal {
    fun onSuccess(authToken: String)
    fun onFailure(throwable: Throwable)
    fun loggedOut()
}
