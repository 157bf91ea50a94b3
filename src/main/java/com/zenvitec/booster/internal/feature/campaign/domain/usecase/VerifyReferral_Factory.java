package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import Jd.b_2;

import Kg.a_2;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

public final class VerifyReferral_Factory implements b_2 {
  public final a_2 provider;

  public VerifyReferral_Factory(a_2 provider) {
    this.provider = provider;
  }

  @Override
  public VerifyReferral get() {
    // Every call builds a new VerifyReferral. The provider must yield a ReferralService, or the
    // cast throws ClassCastException.
    return newInstance((ReferralService) provider.get());
  }

  public static VerifyReferral_Factory create(a_2 provider) {
    return new VerifyReferral_Factory(provider);
  }

  public static VerifyReferral newInstance(ReferralService referralService) {
    return new VerifyReferral(referralService);
  }
}
