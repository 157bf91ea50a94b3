/*
 * Wraps a computed DiffUtil result so it can be passed along as a RecordUpdate.
 */
package com.dradalia.talsaro.body.temperature.record

import androidx.recyclerview.widget.DiffUtil

data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : RecordUpdate()
