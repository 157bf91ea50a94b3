/*
 * Shows the bar that stands in for chat input, choosing from a State value which message or button
 * is visible, and forwards its two buttons to chatInputBlockActionListener.
 */
package io.channel.plugin.android.feature.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.activity.chat.listener.view.ChatInputBlockActionListener
import com.dordavel.channel.plugin.android.databinding.ChPluginChatInputBlockBinding
import com.dordavel.channel.plugin.android.enumerate.Transition
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.extension.oneOf

internal class ChatInputBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseView<ChPluginChatInputBlockBinding>(context, attrs) {

    var chatInputBlockActionListener: ChatInputBlockActionListener? = null

    enum class State {
        Blocked, Closed, Waiting, Restartable,
    }

    override fun initBinding(): ChPluginChatInputBlockBinding =
        ChPluginChatInputBlockBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )

    init {
        with(binding) {
            chButtonChatInputBlockStartNewChat.setOnClickListener {
                // The arguments are passed as they stand; with no listener set, the tap does
                // nothing.
                chatInputBlockActionListener?.startNewChat(
                    22, Transition.NONE
                )
            }

            chButtonChatInputBlockWaitingToStart.setOnClickListener {
                chatInputBlockActionListener?.startChatFromWaiting()
            }
        }
    }

    /**
     * Each child's visibility is set on every call, so a new state hides whatever the previous one
     * showed. Closed and Restartable share the closed text, only Restartable adds the
     * start-new-chat button, and Waiting shows only the waiting layout.
     */
    fun setState(state: State) {
        binding.chTextChatInputBlockBlocked.isVisible = state == State.Blocked

        binding.chLayoutChatInputBlockWaitingToStart.isVisible =
            state == State.Waiting

        binding.chTextChatInputBlockClosed.isVisible = state.oneOf(
            State.Closed, State.Restartable
        )

        binding.chButtonChatInputBlockStartNewChat.isVisible =
            state == State.Restartable
    }
}
