/*
 * Shows one chat message as a tappable card on the lounge home screen, with a message-input button
 * beneath it and a strip that shows whether operators are working. setItem stores the chat id that
 * every click handler reports, so taps do nothing until it has been called. It also subscribes to
 * the chat's operation data and turns each update into a ManagerWorkingStateView state. Callers
 * pick up card and input-button taps through the two callback properties.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dordavel.channel.plugin.android.databinding.ChViewMainChatCardBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.AwayOption
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.enumerate.ExpectedResponseDelay
import io.channel.plugin.android.presentation.common.message.model.ChatMessageContentItem
import io.channel.plugin.android.selector.ChannelOperationSelectorKt.bindChatOperation

internal class MainChatCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewMainChatCardBinding>(context, attrs, defStyleAttr) {

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * Both callbacks receive the id of the chat set by the last setItem call; they start as no-ops
     * until the owner assigns them.
     */
    var onChatClick: (String) -> Unit = {}
    var onChatLongClick: (String) -> Unit = {}

    /**
     * Null until setItem runs, so taps and long presses before that are dropped by the null-safe
     * lets below.
     */
    private var chatId: String? = null

    override fun initBinding() = ChViewMainChatCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.chViewMainChat.setOnClickListener {
            chatId?.let { onChatClick(it) }
        }
        binding.chViewMainChat.setOnLongClickListener {
            chatId?.let { onChatLongClick(it) }
            // Returning true marks the long press as consumed, so Android does not also run the
            // click listener for the same gesture.
            true
        }
        // The input button only opens the chat like a card tap; no text entry happens here.
        binding.chButtonMessageInputView.setOnClickListener {
            chatId?.let { onChatClick(it) }
        }
    }

    fun setItem(messageItem: ChatMessageContentItem) {
        chatId = messageItem.chatId
        binding.chViewMainChat.setItem(messageItem)
        // AI chats get the assistant placeholder key and all others get the ordinary message-input
        // key.
        binding.chButtonMessageInputView.setButtonTextKey(
            if (messageItem.isAi) "ch.alf.input_placeholder" else "ch.message_input.placeholder"
        )
        // A null operation hides the strip. With the fixed arguments below, create returns Alf
        // when handlingType is "alf" and IconType or an OutOfOperation state otherwise, never
        // Hidden or ManagersType. The subscription is bound to this view through bind(this).
        messageItem.userChat.bindChatOperation { operation ->
            if (operation == null) {
                binding.chViewMainChatManagerWorkingState.visibility = View.GONE
            } else {
                binding.chViewMainChatManagerWorkingState.visibility = View.VISIBLE
                binding.chViewMainChatManagerWorkingState.setState(
                    ManagerWorkingStateView.State.create(
                        shouldShowOperatorProfile = false,
                        inOperation = operation.inOperation,
                        expectedResponseDelay = ExpectedResponseDelay.fromValue(operation.expectedResponseDelay),
                        awayOption = AwayOption.fromValue(operation.awayOption),
                        nextOperatingAt = operation.nextOperatingAt,
                        operator = listOf(),
                        useAlf = messageItem.userChat.handlingType == "alf",
                        isMultiOperation = false,
                        allowNewChat = true,
                    )
                )
            }
        }.bind(this)
    }
}
