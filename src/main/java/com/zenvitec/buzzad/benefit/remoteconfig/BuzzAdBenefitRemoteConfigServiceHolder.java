package com.zenvitec.buzzad.benefit.remoteconfig;

public abstract class BuzzAdBenefitRemoteConfigServiceHolder {
  // Shared factory instance returned by BuzzAdBenefitRemoteConfigService_Factory.create()
  public static final BuzzAdBenefitRemoteConfigService_Factory factory = new BuzzAdBenefitRemoteConfigService_Factory();
}
