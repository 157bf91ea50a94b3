/*
 * Wraps a ChannelErrorView to fill the screen and adds a close button. The caller passes one
 * State, which sends the error state to the inner view and sets the close button's visibility. The
 * refresh listener is handed through to the inner view unchanged.
 */
package io.channel.plugin.android.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChPluginViewFullscreenErrorBinding

import io.channel.plugin.android.base.view.BaseView

internal class ChFullScreenErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChPluginViewFullscreenErrorBinding>(context, attrs, defStyleAttr) {
    /**
     * Pairs the inner error view's state with whether the close button is shown.
     */
    data class State(
        val errorState: ChannelErrorView.State,
        val showCloseButton: Boolean
    )

    override fun initBinding(): ChPluginViewFullscreenErrorBinding {
        return ChPluginViewFullscreenErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setOnCloseButtonClickListener(listener: () -> Unit) {
        binding.chButtonErrorFullScreenClose.setOnClickListener {
            listener.invoke()
        }
    }

    fun setOnRefreshClickListener(listener: () -> Unit) {
        binding.chErrorFullScreen.setOnRefreshClickListener(listener)
    }

    fun setState(state: State) {
        binding.chErrorFullScreen.setState(state.errorState)

        // GONE rather than INVISIBLE, so a hidden close button takes no layout space.
        binding.chButtonErrorFullScreenClose.apply {
            visibility = if (state.showCloseButton) {
                VISIBLE
            } else {
                GONE
            }
        }
    }
}
