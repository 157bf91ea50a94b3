/*
 * Loads the reward-tab state for one user. The BuzzBooster config is fetched on the IO scheduler
 * and handed to RewardsLoadMapper, which fetches MyRewards when the SDK is enabled. On the main
 * thread the config-and-rewards pair becomes a ViewState posted to viewState. Any failure,
 * including a disabled SDK, goes to RewardsLoadErrorLogger and leaves viewState unchanged.
 * Subscriptions live in a CompositeDisposable that onCleared empties.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.usecase.FetchMyRewards
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class MyRewardsViewModel internal constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    internal val fetchMyRewards: FetchMyRewards,
    internal val userId: String,
) : ViewModel() {

    data class ViewState(
        val isPointEnabled: Boolean,
        val isExternalPointEnabled: Boolean,
        val externalPointLandingUrl: String,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
        val myRewards: MyRewards,
        val brandColorTheme: BrandColorTheme,
    )

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState
    private val disposables = CompositeDisposable()

    /**
     * Each call adds a separate subscription, so overlapping calls run separate fetches and
     * whichever finishes last sets the state.
     */
    fun loadReward() {
        disposables.add(
            fetchBuzzBoosterConfig()
                .subscribeOn(Schedulers.io())
                .flatMap(
                    RewardsLoadMapper(
                        this
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result ->
                        val myRewards = result.first
                        val config = result.second
                        // The external landing URL falls back to an empty string whenever the
                        // external point plugin is not Enabled.
                        _viewState.postValue(
                            ViewState(
                                isPointEnabled = config.plugins.point,
                                isExternalPointEnabled = config.plugins.externalPoint is ExternalPointPlugin.Enabled,
                                externalPointLandingUrl =
                                    (config.plugins.externalPoint as? ExternalPointPlugin.Enabled)?.landingUrl ?: "",
                                isGifticonEnabled = config.plugins.isGifticonEnabled,
                                isCouponEnabled = config.plugins.isCouponEnabled,
                                isTicketEnabled = config.plugins.isTicketEnabled,
                                myRewards = myRewards,
                                brandColorTheme = config.brandColorTheme,
                            )
                        )
                    },
                    RewardsLoadErrorLogger,
                ),
        )
    }

    override fun onCleared() {
        // Disposing the pending subscriptions stops results from being posted after the ViewModel
        // is gone; clear, unlike dispose, leaves the container usable.
        disposables.clear()
    }

    companion object
}
