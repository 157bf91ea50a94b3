/*
 * Shows an error screen chosen from a fixed set of states. Each state carries a title, an optional
 * description and whether a refresh button appears. setState applies those parts and picks the
 * image through resolveErrorImage. For InvalidAccess, the image reads the current channel from
 * ChannelStore, so it reflects the store at the moment setState runs. The init block applies
 * Default, so the view shows a usable error before any caller picks a state.
 */
package io.channel.plugin.android.view.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.dordavel.channel.plugin.android.databinding.ChViewChannelErrorBinding
import com.dordavel.channel.plugin.android.store.ChannelStore
import com.dordavel.channel.plugin.android.util.IntentUtils

import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.enumerate.BindingLifecycle
import io.channel.plugin.android.model.text.TextSpec

internal class ChannelErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChViewChannelErrorBinding>(context, attrs, defStyleAttr) {
    /**
     * A null descriptionTextSpec means the description line is hidden entirely.
     */
    enum class State(
        val titleTextSpec: TextSpec,
        val descriptionTextSpec: TextSpec?,
        val showRefreshButton: Boolean,
    ) {
        UnAvailableChannel(
            titleTextSpec = TextSpec.Translate("ch.error.channel_unavailable.title"),
            descriptionTextSpec = null,
            showRefreshButton = false
        ),
        InvalidAccess(
            titleTextSpec = TextSpec.Translate("ch.error.default.title"),
            descriptionTextSpec = TextSpec.Translate("ch.error.unavailable.description"),
            showRefreshButton = false
        ),
        CannotUseServiceTemporary(
            titleTextSpec = TextSpec.Translate("ch.error.server.title"),
            descriptionTextSpec = TextSpec.Translate("ch.error.server.description"),
            showRefreshButton = true
        ),
        Default(
            titleTextSpec = TextSpec.Translate("ch.error.default.title"),
            descriptionTextSpec = TextSpec.Translate("ch.error.description"),
            showRefreshButton = true,
        )
    }

    /**
     * Runs once the view is built, so an instance that never gets setState still shows the Default
     * title, description and refresh button.
     */
    init {
        setState(State.Default)
    }

    override val bindingLifecycle: BindingLifecycle
        get() = BindingLifecycle.VIEW

    override fun initBinding(): ChViewChannelErrorBinding {
        return ChViewChannelErrorBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The click handler is installed even when listener is null; tapping refresh then does
     * nothing.
     */
    fun setOnRefreshClickListener(listener: (() -> Unit)?) {
        binding.chButtonChannelErrorRefresh.setOnClickListener {
            listener?.invoke()
        }
    }

    fun setState(state: State) {
        resolveErrorImage(state)

        binding.chTextChannelErrorTitle.text =
            state.titleTextSpec.getText(context)

        // With a description the line is shown and filled; without one it is collapsed. For
        // example, UnAvailableChannel shows only its title.
        binding.chTextChannelErrorDescription.apply {
            state.descriptionTextSpec?.let {
                visibility = VISIBLE
                text = it.getText(context)
            } ?: run {
                visibility = GONE
            }
        }

        binding.chButtonChannelErrorRefresh.apply {
            visibility = if (state.showRefreshButton) {
                VISIBLE
            } else {
                GONE
            }
        }

        // Reinstalled on every setState with the same action: open a fixed status page through
        // IntentUtils.
        binding.chButtonChannelErrorStatus.setOnClickListener {
            IntentUtils.setUrl(context, "https://status.channel.io/").startActivity()
        }
    }

    /**
     * The avatar and the generic image are never both visible.
     */
    private fun resolveErrorImage(state: State) {
        when (state) {
            State.UnAvailableChannel,
            State.Default,
            State.CannotUseServiceTemporary -> {
                binding.chImageChannelError.visibility = VISIBLE
                binding.chAvatarChannelError.visibility = GONE
            }

            State.InvalidAccess -> {
                // Read at call time. If the store has no channel yet, InvalidAccess falls back to
                // the generic image and hides the avatar.
                val channel = ChannelStore.get().channelState.get()
                binding.chImageChannelError.visibility = channel?.let { GONE } ?: VISIBLE
                binding.chAvatarChannelError.apply {
                    channel?.let { channel ->
                        visibility = VISIBLE
                        set(channel)
                    } ?: run {
                        visibility = GONE
                    }
                }
            }

            else -> {}
        }
    }
}
