/*
 * Produces VerifyReferral objects: every get() pulls a ReferralService from the stored Provider
 * and passes it to newInstance, which returns a new VerifyReferral.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

public final class VerifyReferral_Factory implements Factory {
  public final Provider provider;

  public VerifyReferral_Factory(Provider provider) {
    this.provider = provider;
  }

  @Override
  public VerifyReferral get() {
    // The raw value is cast, so a provider of the wrong type fails only when get() runs.
    return newInstance((ReferralService) provider.get());
  }

  public static VerifyReferral_Factory create(Provider provider) {
    return new VerifyReferral_Factory(provider);
  }

  public static VerifyReferral newInstance(ReferralService referralService) {
    return new VerifyReferral(referralService);
  }
}
