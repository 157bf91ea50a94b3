/*
 * Data value wrapping a nullable error message, equal when the messages match.
 */
package com.dradalia.talsaro.myinfo

import com.dradalia.talsaro.presentation.core.StableConstants

data class RequestFocusPassword(val errorMessage: String?) : StableConstants()
