/*
 * Event value carrying a nullable user ID error message.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

internal data class UserIdErrorMessage(val errorMessage: String?): StableConstants()
