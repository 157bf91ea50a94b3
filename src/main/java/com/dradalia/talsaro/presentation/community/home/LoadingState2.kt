/*
 * Singleton CategoryState whose toString returns Loading instead of LoadingState2.
 */
package com.dradalia.talsaro.presentation.community.home

internal data object LoadingState2 : CategoryState() {
    override fun toString(): String = "Loading"
}
