/*
 * Wraps one nullable password error message in a StableConstants subclass.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

data class UserPasswordErrorMessage(
    val errorMessage: String?,
) : StableConstants()
