/*
 * Placeholder screen shown while chats load, holding only a top navigation bar. The view inflates
 * its own layout into itself. It sets the bar's title and exit button when attached, and hands the
 * bar's button clicks to a listener set from outside.
 */
package io.channel.plugin.android.feature.lounge.screens.chats.loader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.dordavel.channel.plugin.android.activity.base.navigation.GlobalNavigation
import com.dordavel.channel.plugin.android.activity.base.navigation.OnGlobalNavigationButtonClickListener
import com.dordavel.channel.plugin.android.databinding.ChViewChatsScreenLoadingBinding
import io.channel.plugin.android.base.view.BaseView

class ChatsScreenLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseView<ChViewChatsScreenLoadingBinding>(context, attrs, defStyleAttr) {

    /**
     * Runs on every attach to a window, not once at construction, so the bar is set up again after
     * each detach and reattach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.chGnbChatsScreenLoading.apply {
            // The title is passed as a key string, not as display text.
            setTitleKey("ch.tab_title.user_chats")
            addButton(GlobalNavigation.Button.EXIT)
        }
    }

    fun setOnGlobalNavigationButtonClickListener(
        listener: OnGlobalNavigationButtonClickListener
    ) {
        // Replaces any listener set earlier on the navigation bar.
        binding.chGnbChatsScreenLoading.setButtonClickListener(listener)
    }

    override fun initBinding(): ChViewChatsScreenLoadingBinding {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        return ChViewChatsScreenLoadingBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

}
