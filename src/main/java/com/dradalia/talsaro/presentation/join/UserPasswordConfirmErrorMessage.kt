/*
 * Event value carrying a nullable password-confirmation error message.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

internal data class UserPasswordConfirmErrorMessage(val errorMessage: String?): StableConstants()
