/*
 * Dagger factory that builds a PrivacyPolicyManager around a PrivacyPolicyGrantUseCase taken from
 * its provider when get is called.
 */
package com.zenvitec.buzzbenefit;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;

public final class PrivacyPolicyManager_Factory implements Factory<PrivacyPolicyManager> {
  public final Provider<PrivacyPolicyGrantUseCase> grantUseCaseProvider;

  public PrivacyPolicyManager_Factory(
      Provider<PrivacyPolicyGrantUseCase> grantUseCaseProvider) {
    this.grantUseCaseProvider = grantUseCaseProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    // The use case is fetched on each get, so whether managers share one use case depends on how
    // the provider is scoped.
    return newInstance(grantUseCaseProvider.get());
  }

  public static PrivacyPolicyManager_Factory create(
      Provider<PrivacyPolicyGrantUseCase> grantUseCaseProvider) {
    return new PrivacyPolicyManager_Factory(grantUseCaseProvider);
  }

  /**
   * Builds directly from a use case already in hand, with no provider involved.
   */
  public static PrivacyPolicyManager newInstance(PrivacyPolicyGrantUseCase grantUseCase) {
    return new PrivacyPolicyManager(grantUseCase);
  }
}
