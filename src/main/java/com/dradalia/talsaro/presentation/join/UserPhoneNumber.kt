/*
 * Wraps a phone number string in a data class extending StableConstants.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

data class UserPhoneNumber(val phoneNumber: String) : StableConstants()
