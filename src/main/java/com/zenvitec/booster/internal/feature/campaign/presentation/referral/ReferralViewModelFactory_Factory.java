/*
 * Builds ReferralViewModelFactory objects from five providers: brand color theme fetching,
 * campaign fetching, referral verification, referral authorization and a user id string. The get
 * method asks every provider for a value at call time and passes the five values, in constructor
 * order, to newInstance, which calls the ReferralViewModelFactory constructor. create wraps the
 * five providers in a new factory, and newInstance can be called on its own when the dependencies
 * are already in hand.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.domain.usecase.AuthorizeReferral;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.FetchCampaign;
import com.zenvitec.booster.internal.feature.campaign.domain.usecase.VerifyReferral;
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;

public final class ReferralViewModelFactory_Factory implements Factory<ReferralViewModelFactory> {
  public final Provider<FetchBrandColorTheme> themeProvider;

  public final Provider<FetchCampaign> campaignProvider;

  public final Provider<VerifyReferral> referralProvider;

  public final Provider<AuthorizeReferral> authorizeReferralProvider;

  /**
   * Supplies the user id as a plain String, read again on every get call, so each new
   * ReferralViewModelFactory receives whatever this provider returns at that moment.
   */
  public final Provider<String> userIdProvider;

  public ReferralViewModelFactory_Factory(Provider<FetchBrandColorTheme> themeProvider,
      Provider<FetchCampaign> campaignProvider, Provider<VerifyReferral> referralProvider,
      Provider<AuthorizeReferral> authorizeReferralProvider, Provider<String> userIdProvider) {
    this.themeProvider = themeProvider;
    this.campaignProvider = campaignProvider;
    this.referralProvider = referralProvider;
    this.authorizeReferralProvider = authorizeReferralProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public ReferralViewModelFactory get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are not asked and no object is built.
    return newInstance(themeProvider.get(), campaignProvider.get(), referralProvider.get(), authorizeReferralProvider.get(), userIdProvider.get());
  }

  public static ReferralViewModelFactory_Factory create(Provider<FetchBrandColorTheme> themeProvider,
      Provider<FetchCampaign> campaignProvider, Provider<VerifyReferral> referralProvider,
      Provider<AuthorizeReferral> authorizeReferralProvider, Provider<String> userIdProvider) {
    return new ReferralViewModelFactory_Factory(themeProvider, campaignProvider, referralProvider, authorizeReferralProvider, userIdProvider);
  }

  public static ReferralViewModelFactory newInstance(FetchBrandColorTheme theme,
      FetchCampaign campaign, VerifyReferral referralProvider,
      AuthorizeReferral authorizeReferralProvider, String userId) {
    return new ReferralViewModelFactory(theme, campaign, referralProvider, authorizeReferralProvider, userId);
  }
}
