/*
 * Shows a full-screen marketing popup for a message item and routes its clicks. When a popup is
 * shown, the item goes to the content view, the close button's look is picked from the item's
 * media, the click listeners are rebuilt for that item, and a view event is sent. Callers register
 * callbacks through the setters, which are stored in fields and read only when a click happens.
 * Each click is routed by what was tapped: the popup callback, a marketing click event, closing
 * the popup, or the action-button callback.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.action.MarketingAction
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.databinding.ChPluginViewPushFullScreenBinding
import com.dordavel.channel.plugin.android.model.rest.Marketing

import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import io.channel.plugin.android.view.button.CancelButton

internal class FullScreenPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BasePopupView<ChPluginViewPushFullScreenBinding>(context, attrs, defStyleAttr) {

    /**
     * Both callbacks start as no-op lambdas, so clicks before a setter is called do nothing. The
     * click handlers read these fields when a click happens, so a setter called after onShow still
     * takes effect.
     */
    private var onPopupClickListener: ((chatId: String) -> Unit) = {}
    private var onActionButtonClickListener: ((
        chatId: String,
        marketing: Marketing,
        messageId: String,
        action: Action,
    ) -> Unit) = { _, _, _, _ -> }

    override fun initBinding(): ChPluginViewPushFullScreenBinding {
        // Passing this view as the parent with attachToRoot true adds the inflated layout as this
        // view's child.
        return ChPluginViewPushFullScreenBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setOnPopupCloseButtonClickListener(listener: (chatId: String, alertLevel: AlertLevel) -> Unit) {
        binding.chButtonPopupClose.setOnClickListener{
            // chatId and alertLevel are read at click time, not when the listener is registered. A
            // null chatId makes the click do nothing.
            chatId?.let { listener.invoke(it, alertLevel) }
        }
    }

    override fun onHide() {
        binding.chPopupFullScreenPopupContent.reset()
    }

    override fun onShow(item: MessageContentItem) {
        binding.chPopupFullScreenPopupContent.setItem(item)
        binding.chImageFullScreenPopupClose.setType(getCloseButtonColor(item))
        setupClickListeners(item)

        // chatId is passed here even when it is null.
        MarketingAction.sendViewEvent(item.marketing, chatId)
    }

    override fun setOnPopupClickListener(listener: (chatId: String) -> Unit) {
        onPopupClickListener = listener
    }

    override fun setOnActionButtonClickListener(listener: (chatId: String, marketing: Marketing, messageId: String, action: Action) -> Unit) {
        onActionButtonClickListener = listener
    }

    /**
     * Returns Dark when any file is previewable or the web page has a non-empty previewUrl, and
     * Light otherwise. For example, with no files and no webPage, the any-check gives null, which
     * is not true, and isNullOrEmpty(null) is true, so the result is Light.
     */
    private fun getCloseButtonColor(item: MessageContentItem): CancelButton.Type {
        // change cancel button color
        return if (
            item.files?.any {
                it.isPreviewable()
            } == true
        ) {
            CancelButton.Type.Dark
        } else {
            if (item.webPage?.previewUrl.isNullOrEmpty()) {
                CancelButton.Type.Light
            } else {
                CancelButton.Type.Dark
            }
        }
    }

    private fun setupClickListeners(item: MessageContentItem) {
        // This runs on every onShow, so each item's handlers capture that item's marketing and
        // messageId.
        binding.chPopupFullScreenPopupContent.setOnClickListener {
            chatId?.let { id ->
                onPopupClickListener(id)
            }
        }

        binding.chPopupFullScreenPopupContent.setOnContentItemClickListener { contentView ->
            when (contentView) {
                FullScreenPopupContentView.ContentItem.Media -> {
                    chatId?.let {
                        onPopupClickListener(it)
                    }
                }
                FullScreenPopupContentView.ContentItem.Volume -> {
                    // A volume tap counts as a click with no link, and it does not need a chatId.
                    MarketingAction.sendClickEvent(marketing = item.marketing, link = null, chatId = chatId)
                }
                is FullScreenPopupContentView.ContentItem.Link -> {
                    MarketingAction.sendClickEvent(marketing = item.marketing, link = contentView.link, chatId = chatId)
                    // The click event is sent before the popup is closed.
                    UserAction.closePopUp()
                }
                is FullScreenPopupContentView.ContentItem.ActionButton -> {
                    // The tap is forwarded only when chatId, messageId and marketing are all
                    // non-null; otherwise it is dropped.
                    chatId?.let { chatId ->
                        item.messageId?.let { messageId ->
                            item.marketing?.let { marketing ->
                                onActionButtonClickListener(chatId, marketing, messageId, contentView.action)
                            }
                        }
                    }
                }
            }
        }
    }
}
