/*
 * Creates ReferralViewModel instances for a ViewModelProvider, passing each one the use cases and
 * user id this factory was built with. The class is annotated with ReferralScope, and its user id
 * parameter is qualified with UserId. create rejects any requested class that ReferralViewModel
 * cannot be assigned to.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.zenvitec.booster.internal.feature.campaign.di.ReferralScope
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.user.di.UserId

@ReferralScope
internal class ReferralViewModelFactory(
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val fetchCampaign: FetchCampaign,
    private val verifyReferral: VerifyReferral,
    private val authorizeReferral: AuthorizeReferral,
    @UserId private val userId: String,
) : ViewModelProvider.Factory {
    /**
     * The unchecked cast holds because the check below lets through only ReferralViewModel or one
     * of its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ReferralViewModel::class.java)) {
            // Thrown without a message for any other ViewModel class.
            throw IllegalArgumentException()
        }

        return ReferralViewModel(
            fetchBrandColorTheme = fetchBrandColorTheme,
            fetchCampaign = fetchCampaign,
            verifyReferral = verifyReferral,
            authorizeReferral = authorizeReferral,
            userId = userId
        ) as T
    }
}
