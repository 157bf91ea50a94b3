/*
 * Shows chat items in a RecyclerView list. setItems passes a new list to the base list adapter,
 * which compares it with the old one using DiffCallback. Each row is created and bound through
 * ChatsViewHolder, and every holder gets the click listener given to this adapter.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.adapter

import androidx.recyclerview.widget.DiffUtil
import android.view.ViewGroup
import io.channel.plugin.android.base.adapter.BaseListAdapter
import io.channel.plugin.android.feature.lounge.screens.chats.listener.OnChatItemClickListener
import io.channel.plugin.android.feature.lounge.screens.chats.viewholder.ChatsViewHolder
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem

internal class ChatsScreenAdapter(
    private val onItemClickListener: OnChatItemClickListener
): BaseListAdapter<ChatMessageContentItem, ChatsViewHolder>(ChatsScreenAdapter.DiffCallback()), ChatsScreenAdapterContract.Model {

    /**
     * onSubmit is handed to submitList together with the list, so the caller decides what to run
     * once the submission is handled.
     */
    override fun setItems(items: List<ChatMessageContentItem>, onSubmit: () -> Unit) {
        submitList(items, onSubmit)
    }

    override fun onBindViewHolder(holder: ChatsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatsViewHolder {
        // Rows report clicks by chat id, not by adapter position.
        return ChatsViewHolder.newInstance(parent, onItemClickListener)
    }

    class DiffCallback : DiffUtil.ItemCallback<ChatMessageContentItem>() {
        /**
         * Rows are matched by chatId, so an item keeps its row across updates while its chat id
         * stays the same.
         */
        override fun areItemsTheSame(
            oldItem: ChatMessageContentItem,
            newItem: ChatMessageContentItem
        ) = oldItem.chatId == newItem.chatId

        /**
         * Always false, so every item that keeps its chatId counts as changed and its row is
         * rebound on each submission, even when nothing in it differs.
         */
        override fun areContentsTheSame(
            oldItem: ChatMessageContentItem,
            newItem: ChatMessageContentItem
        ) = false
    }
}
