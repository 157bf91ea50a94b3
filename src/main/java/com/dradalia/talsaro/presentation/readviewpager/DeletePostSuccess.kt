/*
 * Carries a Long id as a StableConstants value, compared by value.
 */
package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

data class DeletePostSuccess(
    val id: Long
) : StableConstants()
