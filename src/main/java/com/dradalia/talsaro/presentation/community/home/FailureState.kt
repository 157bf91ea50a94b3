/*
 * Singleton CategoryState whose toString returns Failure instead of FailureState.
 */
package com.dradalia.talsaro.presentation.community.home

internal data object FailureState : CategoryState() {
    override fun toString(): String = "Failure"
}
