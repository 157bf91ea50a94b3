/*
 * Event that carries text to show when there is no suggestion to display.
 */
package com.dradalia.talsaro.presentation.grammar

import com.dradalia.talsaro.presentation.core.StableConstants

data class NoSuggestContent(val content: String): StableConstants()
