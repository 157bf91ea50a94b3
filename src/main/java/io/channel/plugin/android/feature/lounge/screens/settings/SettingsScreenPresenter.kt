/*
 * Loads the settings screen's data for the view. Each init first reports a loading state, then
 * requests the available languages. On failure the view gets an ErrorState. On success the
 * languages go to a selector binding, which sends an IdleState every time it emits.
 */
package io.channel.plugin.android.feature.lounge.screens.settings

import com.dordavel.channel.plugin.android.bind.BindAction
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.model.rest.Language
import io.channel.plugin.android.base.presenter.BasePresenter
import io.channel.plugin.android.extension.onError
import io.channel.plugin.android.selector.SettingsScreenSelector
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

internal class SettingsScreenPresenter(
    val view: SettingsScreenContract.View
) : BasePresenter(), SettingsScreenContract.Presenter {

    override fun init(channelId: String) {
        // Runs before anything else, so a retry from the view's refresh button starts from
        // unbindAll instead of adding to the earlier request and binding.
        this.unbindAll()
        this.view.onStateChanged(LoadingState)
        Api.getApi()
            .availableLanguages
            .onError { e ->
                this@SettingsScreenPresenter.view.onStateChanged(ErrorState(e))
            }
            .call { languages ->
                bindUserSettings(languages)
            }
            .bind(this)
    }

    private fun bindUserSettings(languages: List<Language>) {
        // Bound under its own BindAction key, so the view can be given new idle states after this
        // first load, each built from the same language list.
        SettingsScreenSelector.bindUserSettings(languages) { state ->
            this.view.onStateChanged(IdleState(state))
        }.bind(this, BindAction.BIND_USER_SETTINGS)
    }
}
