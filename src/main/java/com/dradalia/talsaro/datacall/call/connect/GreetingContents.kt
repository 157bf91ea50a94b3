/*
 * Wraps one GreetingResponse in a StableConstants data class, compared by that field.
 */
package com.dradalia.talsaro.datacall.call.connect

import com.talsaro.data.model.datacall.GreetingResponse
import com.dradalia.talsaro.presentation.core.StableConstants

data class GreetingContents(val greetingModel:GreetingResponse):StableConstants()
