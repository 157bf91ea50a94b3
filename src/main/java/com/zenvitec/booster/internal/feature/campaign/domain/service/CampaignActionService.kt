package com.zenvitec.booster.internal.feature.campaign.domain.service

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import io.reactivex.Single

/**
 * Sends a campaign's action (its button's url) for the user and gives the page as it stands after.
 */
internal interface CampaignActionService {
    fun participate(url: String, userId: String): Single<CampaignDetails>
}
