/*
 * Defines how the settings tab's presenter and view talk: the view asks the presenter to start
 * loading for a channel, and the presenter reports load states back.
 */
package io.channel.plugin.android.feature.lounge.screens.settings

import io.channel.plugin.android.base.contract.BasePresenterContract
import io.channel.plugin.android.view.loadingbox.model.LoadState

internal interface SettingsScreenContract {

    interface Presenter : BasePresenterContract {
        fun init(channelId: String)
    }

    interface View {
        /**
         * Gets loading, error and idle states; an idle state carries the data shown on screen.
         */
        fun onStateChanged(loadState: LoadState<SettingsScreenView.State>)
    }
}
