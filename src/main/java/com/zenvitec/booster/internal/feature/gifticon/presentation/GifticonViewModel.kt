/*
 * Loads a user's gifticons, or publishes one, together with a brand color theme, and exposes the
 * outcome as a LiveData view state. Each request posts Loading first. It then zips the gifticon
 * call with the theme call off the main thread, and sends the paired result to handleLoaded or any
 * failure to handleError. All subscriptions share one container that onCleared empties.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons
import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.zipWith

internal class GifticonViewModel(
    private val fetchGifticons: FetchGifticons,
    private val publishGifticon: PublishGifticon,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String,
) : ViewModel() {
    /**
     * Only this class writes state, and observers read it through the read-only viewState.
     */
    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        // Disposing pending requests here stops their callbacks from posting into a cleared
        // ViewModel.
        disposables.clear()
    }

    fun fetch() {
        _viewState.postValue(ViewState.Loading)

        // The zip emits only after both calls succeed, and either call failing sends that error to
        // handleError instead.
        val disposable = fetchGifticons(userId)
            .zipWith(fetchBrandColorTheme())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer(::handleLoaded), Consumer(::handleError))

        disposables.add(disposable)
    }

    fun publish(gifticonId: String) {
        _viewState.postValue(ViewState.Loading)

        // Publishing shares handleLoaded, so its result must be the gifticon list to show next.
        val disposable = publishGifticon(userId, gifticonId)
            .zipWith(fetchBrandColorTheme())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer(::handleLoaded), Consumer(::handleError))

        disposables.add(disposable)
    }

    private fun handleLoaded(pair: Pair<List<Gifticon>, BrandColorTheme>) {
        val (gifticons, brandColorTheme) = pair

        _viewState.postValue(ViewState.Loaded(
            gifticons = gifticons,
            brandColorTheme = brandColorTheme,
        ))
    }

    private fun handleError(throwable: Throwable) {
        // The throwable is dropped, so the view only learns that loading failed.
        _viewState.postValue(ViewState.Error)
    }

    sealed class ViewState {
        object Loading : ViewState()
        object Error : ViewState()
        data class Loaded(
            val gifticons: List<Gifticon>,
            val brandColorTheme: BrandColorTheme,
        ) : ViewState()
    }
}
