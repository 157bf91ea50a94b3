/*
 * Event object wrapping a DiffUtil result, so that receivers can dispatch its list updates.
 */
package com.dradalia.talsaro.autoattd.absent

import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.presentation.core.StableConstants

data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : StableConstants()
