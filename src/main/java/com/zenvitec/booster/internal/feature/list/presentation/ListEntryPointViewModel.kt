/*
 * Loads the list entry points for one user on an IO thread and exposes the outcome to the UI as a
 * LiveData holding Loading, Loaded or Error. loadCampaigns posts Loading first and then maps the
 * fetch result. An empty list becomes an Error with the empty-campaign message, a non-empty list
 * becomes Loaded, and any failure becomes an Error with the load-failure message. Every
 * subscription is kept in one CompositeDisposable, and clearing it in onCleared stops results from
 * being posted once the ViewModel is gone.
 */
package com.zenvitec.booster.internal.feature.list.presentation

import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.list.domain.FetchListEntryPoints
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class ListEntryPointViewModel(
    private val fetchListEntryPoints: FetchListEntryPoints,
    private val userId: String
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val mutableViewState = MutableLiveData<CampaignViewState>()

    val viewState: LiveData<CampaignViewState>
        get() = mutableViewState

    fun loadCampaigns() {
        mutableViewState.postValue(CampaignViewState.Loading)
        val disposable = fetchListEntryPoints.invoke(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listEntryPoints ->
                val viewState = if (listEntryPoints.isEmpty()) {
                    CampaignViewState.Error(R.string.bst_empty_campaign_message)
                } else {
                    CampaignViewState.Loaded(listEntryPoints)
                }

                mutableViewState.postValue(viewState)
            }, {
                mutableViewState.postValue(CampaignViewState.Error(R.string.bst_fail_to_load_campaigns))
            })

        // Each call adds its own subscription, so two calls run two fetches, and each one posts
        // its own result.
        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.clear()
    }

    sealed class CampaignViewState {
        object Loading : CampaignViewState()
        data class Loaded(val listEntryPoints: List<ListEntryPoint> = listOf()) : CampaignViewState()
        data class Error(val messageResId: Int) : CampaignViewState()
    }
}
