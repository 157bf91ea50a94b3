/*
 * Backs a RecyclerView of readers that allows one selected row: items holds the readers,
 * selectedStates marks the selected index and selectedPosition remembers it, with -1 meaning none.
 * setListData clears the selection before replacing the list, and each row is bound by a view
 * holder that also gets this adapter and the view model.
 */
package com.dradalia.talsaro.autoattd.reader

import android.content.Context
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talsaro.data.model.attendance.electronic.Reader
import app.databinding.ItemAttdManReaderBinding

class AttdManReaderAdapter(
    internal val activity: AttdManReaderActivity,
    val context: Context,
    val viewModel: AttdManReaderViewModel
) : RecyclerView.Adapter<AttdManReaderAdapterItemViewHolder>() {

    val items = ArrayList<Reader>()
    val selectedStates: SparseBooleanArray = SparseBooleanArray()
    var selectedPosition = -1

    fun setListData(readers: List<Reader>) {
        // Clearing first redraws the old selected row and resets the index, so no stale selection
        // carries over to the new list.
        clearSelectedPosition()
        items.clear()
        readers.forEach { items.add(it) }
        notifyDataSetChanged()
    }

    fun clearSelectedPosition() {
        when {
            // This only acts when selectedPosition is set and still marked true in selectedStates;
            // a row already deselected in selectedStates keeps its index in selectedPosition.
            selectedPosition > -1 -> when {
                selectedStates[selectedPosition] -> {
                    selectedStates.delete(selectedPosition)
                    // The row is redrawn before the index is reset, because afterwards the old
                    // position is lost.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = -1
                }

                else -> Unit
            }

            else -> Unit
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttdManReaderAdapterItemViewHolder {
        return AttdManReaderAdapterItemViewHolder(
            this,
            ItemAttdManReaderBinding.inflate(LayoutInflater.from(context), parent, false),
            viewModel
        )
    }

    override fun onBindViewHolder(holder: AttdManReaderAdapterItemViewHolder, position: Int) {
        holder.onBind(items[position], position)
    }
}
