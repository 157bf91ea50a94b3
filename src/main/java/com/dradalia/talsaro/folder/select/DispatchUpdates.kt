/*
 * Data class wrapping one computed DiffUtil.DiffResult as a StableConstants subtype.
 */
package com.dradalia.talsaro.folder.select

import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.presentation.core.StableConstants

data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : StableConstants()
