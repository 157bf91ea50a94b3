/*
 * A button view that inflates its own layout into itself and shows a label given as a text key.
 * The key is passed straight to the inner text view, which sets the displayed text from it.
 */
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.databinding.ChViewMessageInputButtonBinding
import io.channel.plugin.android.base.view.BaseView

internal class MessageInputButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): BaseView<ChViewMessageInputButtonBinding>(context, attrs, defStyleAttr) {
    /**
     * Inflates with this view as parent and attaches the layout at once, so the binding's views
     * are already children when BaseView uses them.
     */
    override fun initBinding(): ChViewMessageInputButtonBinding =
        ChViewMessageInputButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setButtonTextKey(textKey: String) {
        binding.chTextButtonStartNewChat.setTextKey(textKey)
    }
}
