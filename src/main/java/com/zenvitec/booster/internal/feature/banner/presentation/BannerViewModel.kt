/*
 * Loads the banner list once the SDK config has been checked, and exposes the outcome as LiveData
 * view states. Creating the model starts the first load at once. When the config has sdkEnable
 * set, banners are fetched and paired with the config so the auto-swipe interval reaches the view.
 * Otherwise, or on any failure, an Error state carrying a string resource is posted. The index of
 * the banner being shown is kept separately, and subscriptions are disposed when the model is
 * cleared.
 */
package com.zenvitec.booster.internal.feature.banner.presentation

import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.external.BannerFragmentListener
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.banner.domain.usecase.FetchBanners
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

internal class BannerViewModel(
    private val fetchBanners: FetchBanners,
    private val userId: String,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig
) : ViewModel() {

    var listener: BannerFragmentListener? = null

    private val disposables = CompositeDisposable()
    private val _viewState = MutableLiveData<BannerViewState>()
    val viewState: LiveData<BannerViewState>
        get() = _viewState
    /**
     * Starts at 0, so observers see the first banner before any onBannerShown call.
     */
    private val _currentShownBannerPosition = MutableLiveData(0)
    val currentShownBannerPosition: LiveData<Int>
        get() = _currentShownBannerPosition

    sealed class BannerViewState {
        object Loading : BannerViewState()
        data class Loaded(val banners: List<Banner> = emptyList(), val autoSwipeIntervalMillis: Long) : BannerViewState()
        data class Error(val messageResId: Int) : BannerViewState()
    }

    init {
        loadBanners()
    }

    /**
     * Each call adds a new subscription; earlier ones keep running until they finish or the model
     * is cleared.
     */
    fun loadBanners() {
        disposables.add(
            fetchBuzzBoosterConfig()
                .subscribeOn(Schedulers.io())
                .flatMap { config ->
                    if (config.sdkEnable) {
                        // Keeps the config next to the banners so the success handler can read
                        // autoSwipeIntervalMillis.
                        fetchBanners(userId).map { banners -> banners to config }
                    } else {
                        // Sends the disabled case down the same error path, which ends in the
                        // Error state.
                        Single.error(Throwable("BuzzBooster SDK is disabled - loadBanners skipped"))
                    }
                }
                .subscribe(
                    {
                        val (banners, config) = it
                        // postValue is used because, with no observeOn, the result arrives on an
                        // io thread.
                        _viewState.postValue(
                            BannerViewState.Loaded(
                                banners = banners,
                                autoSwipeIntervalMillis = config.autoSwipeIntervalMillis
                            )
                        )
                    },
                    { throwable ->
                        BuzzLog.d(TAG, throwable)
                        _viewState.postValue(BannerViewState.Error(R.string.bst_fail_to_load_banners))
                    }
                )
        )
    }

    /**
     * postValue lets this be called from any thread; values posted in quick succession may
     * coalesce into the last one.
     */
    fun onBannerShown(position: Int) {
        _currentShownBannerPosition.postValue(position)
    }

    override fun onCleared() {
        // Disposes any pending load so it cannot post states after the model is gone.
        disposables.clear()
    }

    companion object {
        private const val TAG = "BuzzBoosterBanner"
    }
}
