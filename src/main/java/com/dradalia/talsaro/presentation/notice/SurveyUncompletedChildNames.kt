/*
 * Wraps a single string of child names as a StableConstants data class.
 */
package com.dradalia.talsaro.presentation.notice

import com.dradalia.talsaro.presentation.core.StableConstants

data class SurveyUncompletedChildNames(val childNames: String): StableConstants()
