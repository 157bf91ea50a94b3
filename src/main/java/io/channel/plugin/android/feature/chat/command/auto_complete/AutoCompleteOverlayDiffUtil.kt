package io.channel.plugin.android.feature.chat.command.auto_complete

import androidx.recyclerview.widget.DiffUtil
import io.channel.plugin.android.model.api.Choice

/**
 * Choices carry no id: one is the same item as another when it holds the same value, and its
 * contents are the same when the whole choice is equal.
 */
internal class AutoCompleteOverlayDiffUtil : DiffUtil.ItemCallback<Choice>() {
    override fun areItemsTheSame(oldItem: Choice, newItem: Choice): Boolean =
        oldItem.valueAsString == newItem.valueAsString

    override fun areContentsTheSame(oldItem: Choice, newItem: Choice): Boolean = oldItem == newItem
}
