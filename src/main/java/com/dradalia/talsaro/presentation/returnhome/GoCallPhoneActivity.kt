/*
 * Wraps a phone number in a StableConstants subtype, compared by value as a data class.
 */
package com.dradalia.talsaro.presentation.returnhome

import com.dradalia.talsaro.presentation.core.StableConstants

internal data class GoCallPhoneActivity(val phoneNumber: String): StableConstants()
