/*
 * Loads a user's point redemption history page by page and exposes it as LiveData for a list
 * screen. Each load zips the point unit, one page of histories and the brand color theme, fetched
 * on the IO scheduler. It then appends that page to the accumulated items and posts Loaded with
 * the whole list on the main thread. Construction loads the first page, and the screen reports its
 * last visible position so the next page loads near the end of the list. isLoading stops
 * handleLastVisibleItem from starting a second load while one is running.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class PointRedemptionHistoryViewModel(
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchPointUnit: FetchPointUnit,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String,
) : ViewModel() {

    /**
     * Loading is posted at the start of every load, later pages included, and is followed by
     * either Loaded or Error.
     */
    sealed class ViewState {
        object Loading : ViewState()
        data class Loaded(
            val items: List<PointRedemptionHistoryItemViewState> = emptyList(),
            val brandColorTheme: BrandColorTheme,
        ) : ViewState()
        object Error : ViewState()
    }

    data class PointRedemptionHistoryItemViewState(
        val pointRedemptionHistory: PointRedemptionHistory,
        val pointUnit: String,
    )

    private val disposables = CompositeDisposable()

    private val viewState = MutableLiveData<ViewState>()

    fun getViewState(): LiveData<ViewState> = viewState

    /**
     * Page number passed to the history fetch, starting at 0; it advances only after a page loads
     * successfully.
     */
    var currentPage = 0
    private val items = ArrayList<PointRedemptionHistoryItemViewState>()
    private var isLoading = false

    init {
        loadViewState()
    }

    /**
     * Loads more only when the position equals exactly items.size minus SPARE_COUNT: with 20
     * items, position 15 triggers the next page, while 14 or 16 do not.
     */
    fun handleLastVisibleItem(lastVisibleItemPosition: Int) {
        if (!isLoading && lastVisibleItemPosition == items.size - SPARE_COUNT) {
            loadViewState()
        }
    }

    fun loadViewState() {
        isLoading = true
        viewState.postValue(ViewState.Loading)
        Single.zip(
            fetchPointUnit.invoke(userId).subscribeOn(Schedulers.io()),
            fetchPointRedemptionHistories.invoke(userId, currentPage).subscribeOn(Schedulers.io()),
            fetchBrandColorTheme().subscribeOn(Schedulers.io()),
            RedemptionHistoryZipper,
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { zipResult ->
                    val pointUnit = zipResult[0] as String
                    // The indices follow the order in which RedemptionHistoryZipper packs the
                    // three results, and these casts rely on that order.
                    val pointRedemptionHistories = zipResult[1] as List<PointRedemptionHistory>
                    val brandColorTheme = zipResult[2] as BrandColorTheme
                    val pointRedemptionHistoryItemViewStates =
                        pointRedemptionHistories.map { pointRedemptionHistory ->
                            PointRedemptionHistoryItemViewState(pointRedemptionHistory, pointUnit)
                        }
                    // items keeps every page loaded so far, and this same list is posted in
                    // Loaded, so each Loaded carries all pages, not just the new one.
                    items.addAll(pointRedemptionHistoryItemViewStates)
                    viewState.postValue(
                        ViewState.Loaded(
                            items,
                            brandColorTheme,
                        ),
                    )
                    currentPage++
                    isLoading = false
                },
                {
                    // currentPage is left unchanged here, so the next load asks for the same page
                    // again.
                    viewState.postValue(ViewState.Error)
                    isLoading = false
                },
            )
            .run(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }

    /**
     * Packs the three zipped results into one list so the subscriber can read them back by index.
     */
    private object RedemptionHistoryZipper : Function3<String, List<PointRedemptionHistory>, BrandColorTheme, List<Any>> {
        override fun invoke(pointUnit: String, pointRedemptionHistories: List<PointRedemptionHistory>, brandColorTheme: BrandColorTheme): List<Any> {
            return listOf(pointUnit, pointRedemptionHistories, brandColorTheme)
        }
    }

    companion object {
        const val SPARE_COUNT = 5
    }
}
