/*
 * A home-screen card that shows the welcome message, a new-chat button and a manager working-state
 * row, each kept in sync by a selector binding. The click handlers are set once in the constructor
 * and call the replaceable onNewChatClick. The three bindings are created every time the view is
 * attached to a window and are tied to the view through bind(this).
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.dordavel.channel.plugin.android.databinding.ChViewWelcomeChatCardBinding
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.extension.ifTrue
import io.channel.plugin.android.presentation.common.message.model.WelcomeMessageContentItem
import io.channel.plugin.android.selector.ChannelOperationSelectorKt.bindAllowNewChat
import io.channel.plugin.android.selector.ChannelOperationSelectorKt.bindWelcomeCardManagerWorkingState
import io.channel.plugin.android.selector.bindWelcomeMessage
import io.channel.plugin.android.view.button.NewChatButton

internal class WelcomeChatCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView<ChViewWelcomeChatCardBinding>(context, attrs, defStyleAttr) {

    override fun initBinding(): ChViewWelcomeChatCardBinding =
        ChViewWelcomeChatCardBinding.inflate(LayoutInflater.from(context), this, true)

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * Both the message area and the button call this, so a host sets one callback for both; while
     * it is null, taps do nothing.
     */
    var onNewChatClick: (() -> Unit)? = null

    init {
        binding.chLayoutWelcomeCardMessage.setOnClickListener { onNewChatClick?.invoke() }
        binding.chButtonWelcomeCardNewChat.setOnClickListener { onNewChatClick?.invoke() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In the layout editor preview there is no running plugin state, so no selectors are bound
        // there.
        if (isInEditMode) return

        bindWelcomeMessage { item: WelcomeMessageContentItem? ->
            item ?: return@bindWelcomeMessage
            binding.chViewWelcomeChat.setItem(item)
        }.bind(this)

        bindAllowNewChat { isAllow, timestamp ->
            binding.chViewWelcomeChat.setChatItemContentAlpha(ifTrue(isAllow, 1f, 0.4f))
            binding.chButtonWelcomeCardNewChat.setState(NewChatButton.State.create(isAllow, timestamp))
        }.bind(this)

        bindWelcomeCardManagerWorkingState { state ->
            binding.chViewWelcomeChatManagerWorkingState.isVisible = state != ManagerWorkingStateView.State.Hidden
            binding.chViewWelcomeChatManagerWorkingState.setState(state)
        }.bind(this)
    }
}
