/*
 * Exception with an optional message, passed straight to Exception as its message.
 */
package com.dradalia.talsaro.presentation.invite

class ContractsNotFoundException(val errorMessage: String? = null) : Exception(errorMessage)
