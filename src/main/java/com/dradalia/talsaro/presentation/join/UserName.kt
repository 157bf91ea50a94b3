/*
 * Wraps a user name string in a data class extending StableConstants.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

data class UserName(val userName: String) : StableConstants()
