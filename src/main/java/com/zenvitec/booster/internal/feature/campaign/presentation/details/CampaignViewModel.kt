/*
 * Drives a campaign details screen by fetching a campaign, the BuzzBooster config and that
 * campaign's stored page state in parallel, then publishing the combined result as a ViewState
 * through LiveData. One load path starts from a campaign type and takes campaignId from the loaded
 * campaign; the other starts from a known id and stores it before fetching. actionCampaign,
 * getBuzzBoosterPage and trackVisitEvent read the last posted state, and userEnteredPage writes
 * the entry flag for the current campaignId. Every subscription goes into one CompositeDisposable,
 * which is cleared with the ViewModel.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaignPageState
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.UpdateCampaignPageState
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers.io

internal class CampaignViewModel(
    private val fetchCampaign: FetchCampaign,
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
    private val campaignActionService: CampaignActionService,
    private val userId: String,
    private val updateCampaignPageState: UpdateCampaignPageState,
    private val fetchCampaignPageState: FetchCampaignPageState,
) : ViewModel() {

    /**
     * Each post builds a whole new snapshot, so any field not passed falls back to its default.
     */
    data class ViewState(
        val campaignConfigPair: Pair<Campaign, BuzzBoosterConfig>? = null,
        val error: Boolean = false,
        val loading: Boolean = false,
        val wasEnteredPage: Boolean = true, // By default the user is assumed to have already entered the page.
    )

    private val disposables = CompositeDisposable()
    private val viewStateLiveData = MutableLiveData<ViewState>()

    /**
     * Set by either loadCampaign and read by the page-state fetch and userEnteredPage.
     */
    var campaignId: String = ""
    val viewState: LiveData<ViewState>
        get() = viewStateLiveData

    /**
     * Participates only when a loaded campaign is present; otherwise nothing happens. Success
     * swaps in the returned details and keeps the config, while failure posts an error state that
     * drops the campaign.
     */
    fun actionCampaign(url: String) {
        viewState.value?.let { viewState ->
            viewState.campaignConfigPair?.let { campaignConfigPair ->
                campaignActionService.participate(url, userId)
                    .subscribeOn(io())
                    .observeOn(mainThread())
                    .subscribe({
                        val campaign = campaignConfigPair.first.copy(details = it)
                        // Because a fresh ViewState is built, wasEnteredPage returns to its
                        // default true here.
                        viewStateLiveData.postValue(ViewState(campaignConfigPair.copy(first = campaign), loading = false))
                    }, {
                        viewStateLiveData.postValue(ViewState(error = true))
                    }).also { disposables.add(it) }
            }
        }
    }

    /**
     * Maps the loaded campaign's details type to a Page, falling back to Page.Unknown while
     * loading, after an error, or before any state exists.
     */
    fun getBuzzBoosterPage(): Page {
        viewState.value?.let { viewState ->
            viewState.campaignConfigPair?.let { campaignConfigPair ->
                return campaignConfigPair.first.details.type.toPage()
            }
        }
        return Page.Unknown
    }

    fun loadCampaign(campaignType: CampaignType) {
        // Posting a loading state first clears any earlier campaign or error from the screen.
        viewStateLiveData.postValue(ViewState(loading = true))
        val fetchSingle = fetchCampaign(userId, campaignType)
        val fetchConfigSingle = fetchBuzzBoosterConfig().subscribeOn(io())
        val fetchCampaignPageStateSingle = fetchCampaignPageState(campaignId).subscribeOn(io())

        // zip emits only after all three sources succeed; a failure in any one goes straight to
        // the error callback.
        Single.zip(
            fetchSingle,
            fetchConfigSingle,
            fetchCampaignPageStateSingle,
            CampaignTypeCombiner,
        )
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(
                {
                    // These casts rely on CampaignTypeCombiner placing campaign, config and page
                    // state at indices 0, 1 and 2.
                    val campaign = it[0] as Campaign
                    val config = it[1] as BuzzBoosterConfig
                    val campaignPageState = it[2] as CampaignPageState

                    // Stores the id from the result so userEnteredPage refers to the campaign
                    // actually loaded.
                    campaignId = campaign.id
                    viewStateLiveData.postValue(
                        ViewState(
                            Pair(campaign, config),
                            wasEnteredPage = campaignPageState.isUserEntered,
                        ),
                    )
                },
                {
                    BuzzLog.d(TAG, "loadCampaign error", it)
                    viewStateLiveData.postValue(ViewState(error = true))
                },
            ).also {
                disposables.add(it)
            }
    }

    override fun onCleared() {
        // Disposes pending fetches and participation calls so their callbacks stop posting into a
        // cleared ViewModel.
        disposables.clear()
    }

    /**
     * Sends a page-visit event and starts a page session once per campaign id; the id is saved
     * first, so repeat calls for the same campaign return early, while a different id tracks
     * again.
     */
    fun trackVisitEvent(campaign: Campaign) {
        if (visitedCampaignId == campaign.id) {
            return
        }
        visitedCampaignId = campaign.id
        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            mapOf(UserEventValueKey.PAGE_NAME to campaign.details.type.name),
        )
        UserEventTracker.trackPageSessionStart(getBuzzBoosterPage())
    }

    /**
     * Marks the current campaignId as entered, so it belongs after a load has set that id.
     */
    fun userEnteredPage() {
        val campaignPageState =
            CampaignPageState(
                campaignId,
                true,
            )
        updateCampaignPageState(campaignPageState)
    }

    var visitedCampaignId: String? = null

    /**
     * Same flow as the type-based load, except the id is known up front.
     */
    fun loadCampaign(campaignId: String) {
        this.campaignId = campaignId
        viewStateLiveData.postValue(ViewState(loading = true))
        val fetchSingle = fetchCampaign(campaignId, userId)
        val fetchConfigSingle = fetchBuzzBoosterConfig().subscribeOn(io())
        val fetchCampaignPageStateSingle = fetchCampaignPageState(campaignId).subscribeOn(io())

        Single.zip(
            fetchSingle,
            fetchConfigSingle,
            fetchCampaignPageStateSingle,
            CampaignIdCombiner,
        )
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe(
                {
                    // Index order matches CampaignIdCombiner's list.
                    val campaign = it[0] as Campaign
                    val config = it[1] as BuzzBoosterConfig
                    val campaignPageState = it[2] as CampaignPageState

                    viewStateLiveData.postValue(
                        ViewState(
                            Pair(campaign, config),
                            wasEnteredPage = campaignPageState.isUserEntered,
                        ),
                    )
                },
                {
                    BuzzLog.d(TAG, "loadCampaign error", it)
                    viewStateLiveData.postValue(ViewState(error = true))
                },
            ).also {
                disposables.add(it)
            }
    }

    companion object {
        private const val TAG = "CampaignViewModel"
    }
}
