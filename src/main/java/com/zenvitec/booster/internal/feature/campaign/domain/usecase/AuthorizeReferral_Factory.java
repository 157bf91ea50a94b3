/*
 * Produces AuthorizeReferral objects by reading a ReferralService from the stored Provider on each
 * get() and passing it to newInstance, which builds a new AuthorizeReferral every time.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

public final class AuthorizeReferral_Factory implements Factory {
  public final Provider provider;

  public AuthorizeReferral_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public AuthorizeReferral get() {
    // The raw provider value is cast here, so a wrong type fails only when get() runs.
    return newInstance((ReferralService) provider.get());
  }

  public static AuthorizeReferral_Factory create(Provider provider) {
    return new AuthorizeReferral_Factory(provider);
  }

  public static AuthorizeReferral newInstance(ReferralService referralService) {
    return new AuthorizeReferral(referralService);
  }
}
