/*
 * A ListUpdate that carries a computed DiffUtil result to dispatch.
 */
package com.dradalia.talsaro.datacall.recenthistory

import androidx.recyclerview.widget.DiffUtil

data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : ListUpdate()
