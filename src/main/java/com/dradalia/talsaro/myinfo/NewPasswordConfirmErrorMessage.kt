/*
 * Data value holding a nullable error message; equality follows that message.
 */
package com.dradalia.talsaro.myinfo

import com.dradalia.talsaro.presentation.core.StableConstants

data class NewPasswordConfirmErrorMessage(val errorMessage: String?) : StableConstants()
