/*
 * Shows auto-complete choices in a RecyclerView list, diffing updates with
 * AutoCompleteOverlayDiffUtil and reporting taps on a row to the callback given at construction.
 * Each view holder gets one click listener when it is created and looks up its choice only at
 * click time.
 */
package io.channel.plugin.android.feature.chat.command.auto_complete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dordavel.channel.plugin.android.databinding.ChViewAutoCompleteOverlayItemBinding
import io.channel.plugin.android.model.api.Choice

internal class AutoCompleteOverlayAdapter(
    private val onAutoCompleteClick: (Choice) -> Unit
): ListAdapter<Choice, AutoCompleteOverlayItemViewHolder>(
    AutoCompleteOverlayDiffUtil()
) {

    /* Lifecycle */
    override fun onBindViewHolder(holder: AutoCompleteOverlayItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutoCompleteOverlayItemViewHolder {
        val binding = ChViewAutoCompleteOverlayItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val viewHolder = AutoCompleteOverlayItemViewHolder(binding)
        // The listener is attached once per holder rather than in onBindViewHolder, so it must
        // look up the item when clicked instead of capturing one.
        viewHolder.itemView.setOnClickListener {
            handleItemClick(viewHolder)
        }

        return viewHolder
    }

    /* Methods */
    private fun handleItemClick(viewHolder: AutoCompleteOverlayItemViewHolder) {
        // adapterPosition is -1 for a holder that is no longer bound; getOrNull turns that, or any
        // stale index, into an early return with no callback.
        val item = currentList.getOrNull(viewHolder.adapterPosition) ?: return
        onAutoCompleteClick.invoke(item)
    }
}
