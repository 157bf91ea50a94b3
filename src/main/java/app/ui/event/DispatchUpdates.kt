/*
 * UpdateEvent carrying a RecyclerView DiffUtil result for an adapter to dispatch.
 */
package app.ui.event

import androidx.recyclerview.widget.DiffUtil

data class DispatchUpdates(val diffResult: DiffUtil.DiffResult) : UpdateEvent()
