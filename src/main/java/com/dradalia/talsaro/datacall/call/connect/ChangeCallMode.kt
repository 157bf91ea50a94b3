/*
 * Wraps one CallType in a StableConstants data class, compared by that value.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.talsaro.data.enums.CallType
import com.dradalia.talsaro.presentation.core.StableConstants

data class ChangeCallMode(val callType:CallType):StableConstants()
