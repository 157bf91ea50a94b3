/*
 * Implements Dagger's MembersInjector for BuzzBenefitInternal, writing a PrivacyPolicyManager and
 * a BuzzAdBenefitRemoteConfigService into its public fields. On every call, injectMembers asks
 * each of the two providers for a value, the privacy policy manager first, and passes each value
 * to a static setter that assigns the field directly. create only wraps the constructor. Since
 * getPrivacyPolicyManager in BuzzBenefitInternal returns what was written here, its result depends
 * on this injection having run.
 */
package com.zenvitec.buzzad.benefit;

import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class BuzzBenefitInternal_MembersInjector implements MembersInjector<BuzzBenefitInternal> {
  public final Provider<PrivacyPolicyManager> privacyPolicyManagerProvider;

  public final Provider<BuzzAdBenefitRemoteConfigService> buzzAdBenefitRemoteConfigServiceProvider;

  public BuzzBenefitInternal_MembersInjector(
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<BuzzAdBenefitRemoteConfigService> buzzAdBenefitRemoteConfigServiceProvider) {
    this.privacyPolicyManagerProvider = privacyPolicyManagerProvider;
    this.buzzAdBenefitRemoteConfigServiceProvider = buzzAdBenefitRemoteConfigServiceProvider;
  }

  public static MembersInjector<BuzzBenefitInternal> create(
      Provider<PrivacyPolicyManager> privacyPolicyManagerProvider,
      Provider<BuzzAdBenefitRemoteConfigService> buzzAdBenefitRemoteConfigServiceProvider) {
    return new BuzzBenefitInternal_MembersInjector(privacyPolicyManagerProvider, buzzAdBenefitRemoteConfigServiceProvider);
  }

  @Override
  public void injectMembers(BuzzBenefitInternal instance) {
    // If this provider throws, the remote config service field below is left unset.
    injectPrivacyPolicyManager(instance, privacyPolicyManagerProvider.get());
    injectBuzzAdBenefitRemoteConfigService(instance, buzzAdBenefitRemoteConfigServiceProvider.get());
  }

  public static void injectPrivacyPolicyManager(BuzzBenefitInternal instance,
      PrivacyPolicyManager privacyPolicyManager) {
    instance.privacyPolicyManager = privacyPolicyManager;
  }

  public static void injectBuzzAdBenefitRemoteConfigService(BuzzBenefitInternal instance,
      BuzzAdBenefitRemoteConfigService buzzAdBenefitRemoteConfigService) {
    instance.buzzAdBenefitRemoteConfigService = buzzAdBenefitRemoteConfigService;
  }
}
