/*
 * Shows an incoming message as either a bubble popup or a full-screen popup inside one frame
 * layout. showPopup may first sound an alarm, then routes to one of two child views that are
 * created on first use and reused, hiding the other so only one is visible. Both children send
 * clicks to the listener from setListener, so it must be set before the first showPopup. Closing a
 * popup clears the stored popup message, records the close, marks the chat read unless the level
 * is Alert, and hides both views. A new Appearance discards both children so the next show
 * rebuilds them.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.dordavel.channel.plugin.android.action.UserAction
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.PrefSupervisor
import com.dordavel.channel.plugin.android.store.PopupStore
import com.dordavel.channel.plugin.android.util.LorsaLio
import com.dordavel.channel.plugin.android.view.listener.OnPopupClickListener
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.model.etc.PopupMessage
import io.channel.plugin.android.open.model.Appearance
import io.channel.plugin.android.open.option.BubbleOption
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem
import io.channel.plugin.android.view.base.ChFrameLayout
import kotlin.jvm.JvmOverloads

internal class PopupContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ChFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Picks the presentation; only Bubble carries a position option.
     */
    sealed class Type {
        object Full : Type()
        data class Bubble(
            val bubbleOption: BubbleOption
        ) : Type()
    }

    private var bubblePopupView: BubblePopupView? = null
    private var fullScreenPopupView: FullScreenPopupView? = null
    /**
     * Read when a child view is first built, so calling showPopup before setListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: OnPopupClickListener

    private var latestAppearance: Appearance? = null

    fun updatePopupViewsByAppearance(appearance: Appearance) {
        // An equal appearance keeps the current views; only a different one tears them down.
        if (latestAppearance == appearance) {
            return
        }
        latestAppearance = appearance
        removeAllViews()
        bubblePopupView = null
        fullScreenPopupView = null
    }

    private fun showBubblePopup(item: MessageContentItem, option: BubbleOption) {
        fullScreenPopupView?.hide()

        // Reuses the existing bubble view, or creates one at full width and wrapped height with
        // its handlers bound.
        bubblePopupView = (bubblePopupView ?: BubblePopupView(context).also {
            it.setOnPopupClickListener(listener::onPopupClick)
            it.setOnActionButtonClickListener(listener::onActionButtonClick)
            it.setOnPopupCloseButtonClickListener(::closePopup)
            addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }).also { it ->
            it.show(item)
            // Position is applied after show on every call, so a reused view takes the latest
            // option.
            it.setPopupPosition(option)
        }
    }

    private fun showFullScreenPopup(item: MessageContentItem) {
        bubblePopupView?.hide()

        fullScreenPopupView = (fullScreenPopupView ?: FullScreenPopupView(context).also {
            it.setOnPopupClickListener(listener::onPopupClick)
            it.setOnActionButtonClickListener(listener::onActionButtonClick)
            it.setOnPopupCloseButtonClickListener(::closePopup)
            addView(it)
        }).also { it.show(item) }
    }

    private fun closePopup(chatId: String, alertLevel: AlertLevel) {
        PopupStore.get().popupMessage.set(null)

        UserAction.closePopUp()

        // Alert-level popups are closed without the read call.
        if (alertLevel != AlertLevel.Alert) {
            Api.read2(chatId).call()
        }
        hidePopup()
    }

    fun hidePopup() {
        bubblePopupView?.hide()
        fullScreenPopupView?.hide()
    }

    fun setListener(listener: OnPopupClickListener) {
        this.listener = listener
    }

    fun showPopup(
        popupMessage: PopupMessage,
        type: Type
    ) {
        // The alarm needs both the stored preference and the message's own flag.
        if (PrefSupervisor.isEnabledPopupAlarm(context) && popupMessage.shouldRingAlarm) {
            LorsaLio.alarm(context, 3_000L)
        }

        when (type) {
            is Type.Bubble -> showBubblePopup(popupMessage.item, type.bubbleOption)
            Type.Full -> showFullScreenPopup(popupMessage.item)
        }
    }
}
