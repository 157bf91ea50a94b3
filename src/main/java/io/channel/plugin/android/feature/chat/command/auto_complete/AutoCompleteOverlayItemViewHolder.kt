/*
 * Fills one auto-complete row, showing the choice name as the title and, when it differs, the
 * choice value as a second line.
 */
package io.channel.plugin.android.feature.chat.command.auto_complete

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dordavel.channel.plugin.android.databinding.ChViewAutoCompleteOverlayItemBinding
import io.channel.plugin.android.model.api.Choice

internal class AutoCompleteOverlayItemViewHolder(
    private val binding: ChViewAutoCompleteOverlayItemBinding
): RecyclerView.ViewHolder(binding.root) {
    /* Methods */
    fun bind(choice: Choice) {
        // A null name shows as an empty title.
        binding.chTextAutoCompleteOverlayItemTitle.text = choice.name ?: ""
        binding.chTextAutoCompleteOverlayItemDescription.apply {
            // Visibility is set on every bind because holders are reused. Example: name "Yes" with
            // value "Yes" hides the description, while a null name with a non-null value shows it.
            if (choice.name != choice.valueAsString) {
                visibility = View.VISIBLE
                text = choice.valueAsString
            } else {
                visibility = View.GONE
            }
        }
    }
}
