/*
 * Base class for popup views that a caller shows with a message item and hides again. `show` and
 * `hide` toggle visibility and record or clear the item's chat id and alert level, then hand off
 * to the subclass's `onShow` or `onHide`. Subclasses supply the binding and the click-listener
 * setters.
 */
package io.channel.plugin.android.presentation.feature.popup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewbinding.ViewBinding

import com.dordavel.channel.plugin.android.model.rest.Marketing

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.api.Action
import io.channel.plugin.android.model.enumerate.AlertLevel
import io.channel.plugin.android.presentation.common.message.model.MessageContentItem

internal abstract class BasePopupView<T : ViewBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseView<T>(context, attrs, defStyle) {

    var chatId: String? = null
    var alertLevel: AlertLevel? = null

    abstract fun onShow(item: MessageContentItem)
    abstract fun onHide()

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    /**
     * The chat id and alert level are stored before `onShow` runs, so subclass code and any
     * listeners it sets up can already read them.
     */
    fun show(item: MessageContentItem) {
        visibility = View.VISIBLE
        chatId = item.chatId
        alertLevel = item.alertLevel
        onShow(item)
    }

    /**
     * Clearing `chatId` makes listeners that check it, such as those in `BubblePopupView`, ignore
     * clicks until the next `show`.
     */
    fun hide() {
        visibility = View.GONE
        chatId = null
        alertLevel = null
        onHide()
    }

    abstract fun setOnPopupClickListener(listener: (chatId: String) -> Unit)
    abstract fun setOnPopupCloseButtonClickListener(listener: (chatId: String, alertLevel: AlertLevel?) -> Unit)
    abstract fun setOnActionButtonClickListener(listener: (chatId: String, item: Marketing?, messageId: String, action: Action) -> Unit)
}
