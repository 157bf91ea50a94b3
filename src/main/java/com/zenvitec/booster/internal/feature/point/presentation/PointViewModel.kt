/*
 * Fetches the user's Point when constructed and exposes it as LiveData. The fetch runs on the IO
 * scheduler and its result is delivered on the main thread. A value becomes PointLoadedViewState,
 * while an error or a completion posts NoPointViewState.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.point.domain.Point
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

internal class PointViewModel(
    private val fetchPoint: FetchPoint,
    private val userId: String,
) : ViewModel() {

    sealed class ViewState {
        object NoPointViewState : ViewState()
        data class PointLoadedViewState(val point: Point) : ViewState()
    }

    private val disposables = CompositeDisposable()

    /**
     * Starts as NoPointViewState so that observers get a state before the fetch finishes.
     */
    private val viewState = MutableLiveData<ViewState>(ViewState.NoPointViewState)

    fun getViewState(): LiveData<ViewState> = viewState

    init {
        loadViewState()
    }

    /**
     * Each call adds another subscription to disposables, and onCleared clears all of them
     * together.
     */
    fun loadViewState() {
        fetchPoint.invoke(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.postValue(
                        ViewState.PointLoadedViewState(it),
                    )
                },
                {
                    viewState.postValue(ViewState.NoPointViewState)
                },
                { viewState.postValue(ViewState.NoPointViewState) },
            )
            .run(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
