/*
 * Holds one chat row. The click handlers are installed once, when the holder is created, and read
 * chatId at the moment of the click. bind updates chatId each time the row is reused, so a click
 * reports the chat last bound, not the one shown when the handler was set.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.databinding.ChHolderChatsBinding
import io.channel.plugin.android.base.view.BaseViewHolder
import io.channel.plugin.android.feature.lounge.screens.chats.listener.OnChatItemClickListener
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem

internal class ChatsViewHolder(
    binding: ChHolderChatsBinding,
    private val onItemClickListener: OnChatItemClickListener
) : BaseViewHolder<ChHolderChatsBinding>(binding) {

    /**
     * Stays null until the first bind; clicks before that do nothing.
     */
    private var chatId: String? = null

    init {
        binding.root.setOnClickListener {
            chatId?.let { onItemClickListener.onClick(it) }
        }
        binding.root.setOnLongClickListener {
            chatId?.let {
                onItemClickListener.onLongClick(it)
            }
            // Returning true marks the long press as handled, so the plain click handler does not
            // also fire.
            true
        }
    }

    fun bind(item: ChatMessageContentItem) {
        chatId = item.chatId
        binding.chViewChats.setItem(item)
    }

    companion object {
        fun newInstance(parent: ViewGroup, onItemClickListener: OnChatItemClickListener): ChatsViewHolder {
            return ChatsViewHolder(
                ChHolderChatsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onItemClickListener
            )
        }
    }

}
