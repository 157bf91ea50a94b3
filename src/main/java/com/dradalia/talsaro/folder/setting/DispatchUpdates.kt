/*
 * Wraps a DiffUtil result so it can be passed as a StableConstants value.
 */
package com.dradalia.talsaro.folder.setting

import androidx.recyclerview.widget.DiffUtil

import com.dradalia.talsaro.presentation.core.StableConstants

data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : StableConstants()
