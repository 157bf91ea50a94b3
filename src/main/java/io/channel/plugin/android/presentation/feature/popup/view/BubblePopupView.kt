/*
 * A bubble-style popup that fills a content card and an optional form section from a message item,
 * and places itself at the top or bottom of a `FrameLayout` parent. `onShow` is reached through
 * `show` once `chatId` and `alertLevel` are set. It wires the link and action-button callbacks.
 * Click listeners read `chatId` when the click happens, not when they are set, so they do nothing
 * after `hide` clears it. The action-button listener is stored in a field and looked up at click
 * time.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.dordavel.channel.plugin.android.R
import com.dordavel.channel.plugin.android.action.MarketingAction
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.databinding.ChPluginViewPushBubbleBinding
import com.dordavel.channel.plugin.android.model.rest.Marketing
import com.dordavel.channel.plugin.android.util.Utils

import io.channel.plugin.android.enumerate.BubblePosition
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.open.option.BubbleOption
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.presentation.common.message.view.hasNoPopUpContents

internal class BubblePopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BasePopupView<ChPluginViewPushBubbleBinding>(context, attrs, defStyle) {

    override fun initBinding(): ChPluginViewPushBubbleBinding {
        return ChPluginViewPushBubbleBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The content card and the form section are decided separately, so a popup can show either
     * one, both or neither.
     */
    override fun onShow(item: MessageContentItem) = with(binding) {
        if (item.hasNoPopUpContents.not()) {
            chCardBubblePopupContents.visibility = View.VISIBLE
            chViewBubblePopup.setItem(item)
            // A link click sends a marketing click event with the clicked value and the current
            // chat id, then closes the popup through `UserAction`.
            chViewBubblePopup.setOnLinkClickListener {
                MarketingAction.sendClickEvent(
                    item.marketing,
                    it,
                    chatId,
                )
                UserAction.closePopUp()
            }
            // The click is dropped when there is no chat id or message id. Otherwise it goes to
            // whichever listener was most recently stored by `setOnActionButtonClickListener`.
            chViewBubblePopup.setOnActionButtonClickListener {
                val chatId = chatId ?: return@setOnActionButtonClickListener
                val messageId = item.messageId ?: return@setOnActionButtonClickListener
                actionButtonClickListener.invoke(
                    chatId,
                    item.marketing,
                    messageId,
                    it,
                )
            }
        } else {
            chCardBubblePopupContents.visibility = View.GONE
        }

        chLayoutBubblePopupForm.let {
            val form = item.form
            if (form != null) {
                chLayoutBubblePopupForm.visibility = View.VISIBLE
                chFormBubblePopup.setItem(form, null)
            } else {
                chLayoutBubblePopupForm.visibility = View.GONE
            }
        }

    }

    /**
     * `chatId` is read inside the click handler, so a click while the popup is hidden is ignored.
     */
    override fun setOnPopupClickListener(listener: (chatId: String) -> Unit) {
        binding.chRootBubblePopup.setOnClickListener {
            chatId?.let {
                listener.invoke(it)
            }
        }
    }

    override fun setOnPopupCloseButtonClickListener(listener: (chatId: String, level: AlertLevel?) -> Unit) {
        binding.chButtonPopUpClose.setOnClickListener {
            chatId?.let {
                listener.invoke(it, alertLevel)
            }
        }
    }

    /**
     * A null option falls back to a default `BubbleOption`. The method returns without changes if
     * either view's layout params are not `FrameLayout.LayoutParams`. The existing left and right
     * margins are kept and only the vertical margin is replaced. For example, `TOP` with
     * `pixelsYMargin` 24.7 gives a top margin of 24, because `toInt` truncates, and a bottom
     * margin of 0.
     */
    fun setPopupPosition(bubbleOption: BubbleOption?) {
        val options = bubbleOption ?: BubbleOption()
        val lp = layoutParams as? FrameLayout.LayoutParams ?: return
        val containerLp = binding.chLayoutBubblePopupContainer
            .layoutParams as? FrameLayout.LayoutParams ?: return
        val start = containerLp.leftMargin
        val end = containerLp.rightMargin
        // DP 4
        val dp4 = Utils.dpToPx(4f)
        // Any other position leaves gravity, margins, padding and gradient as they were.
        when (options.position) {
            BubblePosition.TOP -> {
                lp.gravity = Gravity.TOP
                containerLp.setMargins(start, options.pixelsYMargin.toInt(), end, 0)
                binding.chLayoutBubblePopupContainer.setPadding(0, 0, 0, dp4.toInt())
                binding.chLayoutPopupGradient.background = getThemedDrawable(
                    this,
                    R.drawable.ch_plugin_background_popup_gradient_black_top_bottom
                )
            }
            BubblePosition.BOTTOM -> {
                lp.gravity = Gravity.BOTTOM
                containerLp.setMargins(start, 0, end, options.pixelsYMargin.toInt())
                binding.chLayoutBubblePopupContainer.setPadding(0, dp4.toInt(), 0, 0)
                binding.chLayoutPopupGradient.background = getThemedDrawable(
                    this,
                    R.drawable.ch_plugin_background_popup_gradient_black_bottom_top
                )
            }
            else -> Unit
        }

        // Reassigning the layout params requests a new layout, so the gravity and margin changes
        // take effect.
        layoutParams = lp
        binding.chLayoutBubblePopupContainer.layoutParams = containerLp
    }

    /**
     * This defaults to a no-op, so action clicks before a listener is set do nothing.
     */
    private var actionButtonClickListener: (
        chatId: String,
        item: Marketing?,
        messageId: String,
        action: Action,
    ) -> Unit = { _, _, _, _ -> }

    override fun setOnActionButtonClickListener(listener: (chatId: String, item: Marketing?, messageId: String, action: Action) -> Unit) {
        actionButtonClickListener = listener
    }

    /**
     * Nothing is reset here. The bound contents stay until the next `onShow` replaces them.
     */
    override fun onHide() = Unit
}
