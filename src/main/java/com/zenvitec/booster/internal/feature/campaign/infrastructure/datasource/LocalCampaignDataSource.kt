package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import android.content.SharedPreferences
import com.google.gson.Gson
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignPageState
import io.reactivex.Maybe

/**
 * Each campaign's page state, kept as JSON in the preferences under the campaign's id.
 */
internal class LocalCampaignDataSource(
    private val gson: Gson,
    private val preferences: SharedPreferences,
) {
    /** Completes empty when nothing is stored for the campaign. */
    fun fetchCampaignPageState(campaignId: String): Maybe<CampaignPageState> =
        Maybe.fromCallable {
            preferences.getString(KEY_PREFIX + campaignId, null)?.let {
                gson.fromJson(it, CampaignPageState::class.java)
            }
        }

    fun updateCampaignPageState(campaignPageState: CampaignPageState) {
        preferences.edit()
            .putString(KEY_PREFIX + campaignPageState.campaignId, gson.toJson(campaignPageState))
            .apply()
    }

    /** A fetched campaign refreshes its stored state's time and keeps whether the user entered. */
    fun updateCampaignPageState(campaign: Campaign) {
        val stored = fetchCampaignPageState(campaign.id).blockingGet()
        updateCampaignPageState(
            CampaignPageState(campaign.id, isUserEntered = stored?.isUserEntered ?: false),
        )
    }

    private companion object {
        const val KEY_PREFIX = "CampaignPageState_"
    }
}
