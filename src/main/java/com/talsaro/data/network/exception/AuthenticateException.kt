/*
 * A Throwable carrying an integer code and error message; its own Throwable message stays unset.
 */
package com.talsaro.data.network.exception

class AuthenticateException(val code: Int, val errorMessage: String) : Throwable()
