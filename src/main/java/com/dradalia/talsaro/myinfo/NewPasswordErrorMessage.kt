/*
 * Data value holding a nullable error message, compared by its content.
 */
package com.dradalia.talsaro.myinfo

import com.dradalia.talsaro.presentation.core.StableConstants

data class NewPasswordErrorMessage(val errorMessage: String?) : StableConstants()
