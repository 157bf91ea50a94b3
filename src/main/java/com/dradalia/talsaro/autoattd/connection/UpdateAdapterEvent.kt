/*
 * Carries a computed DiffUtil result to the activity, which dispatches it to the list adapter.
 */
package com.dradalia.talsaro.autoattd.connection

import androidx.recyclerview.widget.DiffUtil
import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateAdapterEvent(val diffResult: DiffUtil.DiffResult) : StableConstants() {

  override fun toString(): String {
    return "DispatchUpdates(diffResult=$diffResult)"
  }
}
