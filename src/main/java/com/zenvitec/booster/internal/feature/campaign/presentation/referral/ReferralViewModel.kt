/*
 * Drives a referral-code screen by posting ViewState values to LiveData. loadInitialState fetches
 * the brand theme to reach Idle. verify and authorize each load this user's referral campaign to
 * get a URL, call the matching use case with the entered code, and pair the result with a freshly
 * fetched brand theme. Each of these paths ends by posting a state, so the observer only renders
 * the latest value. All subscriptions share one CompositeDisposable that is cleared with the
 * ViewModel.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignRewardMessage
import com.zenvitec.booster.internal.feature.campaign.domain.model.Referral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme

import io.reactivex.Single

import io.reactivex.android.schedulers.AndroidSchedulers.mainThread

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.rxkotlin.zipWith

import io.reactivex.schedulers.Schedulers.io

internal class ReferralViewModel(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    private val userId: String,
) : ViewModel() {

    /**
     * Collects every subscription started here so onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()

    private val _viewState = MutableLiveData<ViewState>()

    /**
     * Read-only view of the mutable backing field, so only this class can post states.
     */
    val viewState: LiveData<ViewState>
        get() = _viewState

    fun loadInitialState() {
        // Loading is posted before the request starts, so the screen shows progress while the
        // theme loads.
        _viewState.postValue(ViewState.Loading)
        val disposable = fetchBrandColorTheme()
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({
                _viewState.postValue(ViewState.Idle(it))
            }, {
                // Any failure becomes a generic retry message resource; the exception text is
                // never shown.
                _viewState.postValue(ViewState.Error(messageStringRes = R.string.bst_retry_suggestion_message))
            })
        disposables.add(disposable)
    }

    /**
     * Loads the referral campaign for the stored user id on the io scheduler and extracts its
     * referral; a campaign of another type fails the Single with the cast exception, which reaches
     * the caller's error branch.
     */
    private fun fetchReferral(): Single<Referral> {
        return fetchCampaign(userId, CampaignType.Referral)
            .subscribeOn(io())
            .map(CampaignToReferral)
    }

    fun verify(code: String) {
        // An empty code is rejected before any network call; a code of only spaces is not empty
        // and passes.
        if (code.isEmpty()) {
            _viewState.postValue(ViewState.Error(messageStringRes = R.string.bst_referral_input_code_text))
            return
        }
        _viewState.postValue(ViewState.Loading)
        // The verification URL comes from the campaign, so verification waits for the campaign
        // fetch. zipWith subscribes to the theme fetch as well and emits one pair only when both
        // succeed. A failure in the campaign, verification or theme step goes to the single error
        // branch below.
        val disposable =
            fetchReferral()
                .flatMap { verifyReferral(code, it.verificationUrl, userId) }
                .zipWith(fetchBrandColorTheme())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    val (verificationResult, brandColorTheme) = it
                    // A result that is not verified shows the message sent back with it rather
                    // than a resource string.
                    if (verificationResult.verified) {
                        _viewState.postValue(ViewState.Verified(brandColorTheme))
                    } else {
                        _viewState.postValue(ViewState.Error(message = verificationResult.message))
                    }
                }, {
                    _viewState.postValue(ViewState.Error(messageStringRes = R.string.bst_retry_suggestion_message))
                })
        disposables.add(disposable)
    }

    fun authorize(code: String) {
        if (code.isEmpty()) {
            _viewState.postValue(ViewState.Error(messageStringRes = R.string.bst_referral_input_code_text))
            return
        }
        _viewState.postValue(ViewState.Loading)
        // Same chain as verify, but it uses the campaign's authorization URL and the authorize use
        // case.
        val disposable =
            fetchReferral()
                .flatMap {
                    authorizeReferral(
                        verificationCode = code,
                        url = it.authorizationUrl,
                        userId = userId
                    )
                }.zipWith(fetchBrandColorTheme())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({
                    val (authorizationResult, brandColorTheme) = it
                    // Only an authorized result carries a reward message into the Authorized
                    // state; otherwise its error message is shown.
                    if (authorizationResult.authorized) {
                        _viewState.postValue(
                            ViewState.Authorized(
                                brandColorTheme,
                                authorizationResult.rewardMessage!!
                            )
                        )
                    } else {
                        _viewState.postValue(ViewState.Error(message = authorizationResult.errorMessage))
                    }
                }, {
                    _viewState.postValue(ViewState.Error(messageStringRes = R.string.bst_retry_suggestion_message))
                })
        disposables.add(disposable)
    }

    override fun onCleared() {
        // Disposes pending requests so their results are not posted after the ViewModel is gone.
        disposables.clear()
    }

    sealed class ViewState {
        data class Idle(val brandColorTheme: BrandColorTheme) : ViewState()
        object Loading : ViewState()
        data class Verified(val brandColorTheme: BrandColorTheme) : ViewState()
        data class Authorized(
            val brandColorTheme: BrandColorTheme,
            val campaignRewardMessage: CampaignRewardMessage
        ) : ViewState()

        /**
         * Holds either a message from the server or a string resource id; each call site in this
         * class sets exactly one and leaves the other null.
         */
        data class Error(val message: String? = null, val messageStringRes: Int? = null) :
            ViewState()
    }
}
