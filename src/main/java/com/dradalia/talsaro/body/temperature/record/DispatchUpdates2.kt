/*
 * A RecordUpdate2 case wrapping a DiffUtil result; its toString drops the 2 from the name.
 */
package com.dradalia.talsaro.body.temperature.record

import androidx.recyclerview.widget.DiffUtil

data class DispatchUpdates2(val diffResult: DiffUtil.DiffResult) : RecordUpdate2() {
    override fun toString(): String = "DispatchUpdates(diffResult=${diffResult})"
}
