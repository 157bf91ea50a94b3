/*
 * List action wrapping a DiffUtil result, which DiffUtil can dispatch to an adapter as item
 * changes.
 */
package com.dradalia.talsaro.body.temperature.detail

import androidx.recyclerview.widget.DiffUtil

data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : ListAction() {
    override fun toString(): String = "DispatchUpdates(diffResult=$diffResult)"
}
