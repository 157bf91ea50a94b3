/*
 * Carries a computed DiffUtil result as a StableConstants subtype, compared by that result.
 */
package com.dradalia.talsaro.autoattd.talsaro

import androidx.recyclerview.widget.DiffUtil

import com.dradalia.talsaro.presentation.core.StableConstants

data class DispatchUpdates(
    val diffResult: DiffUtil.DiffResult
) : StableConstants()
