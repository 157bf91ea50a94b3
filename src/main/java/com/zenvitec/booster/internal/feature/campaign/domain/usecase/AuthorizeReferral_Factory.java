package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import Jd.b_2;

import Kg.a_2;

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

public final class AuthorizeReferral_Factory implements b_2 {
  public final a_2 provider;

  public AuthorizeReferral_Factory(a_2 provider) {
    this.provider = provider;
  }

  @Override
  public AuthorizeReferral get() {
    // Every call builds a new AuthorizeReferral. The provider must yield a ReferralService, or the
    // cast throws ClassCastException.
    return newInstance((ReferralService) provider.get());
  }

  public static AuthorizeReferral_Factory create(a_2 provider) {
    return new AuthorizeReferral_Factory(provider);
  }

  public static AuthorizeReferral newInstance(ReferralService referralService) {
    return new AuthorizeReferral(referralService);
  }
}
