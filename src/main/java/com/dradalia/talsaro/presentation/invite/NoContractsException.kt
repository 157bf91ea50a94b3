/*
 * Thrown by getPhoneNumbers when the picked contact has no matching rows.
 */
package com.dradalia.talsaro.presentation.invite

class NoContractsException(
    val errorMessage: String? = null,
) : Exception(errorMessage)
