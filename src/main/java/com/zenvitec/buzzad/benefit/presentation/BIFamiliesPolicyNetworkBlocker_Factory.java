/*
 * Builds a BIFamiliesPolicyNetworkBlocker around an IsRestrictedByFamiliesPolicyUseCase for
 * Dagger. Each time get() runs, it takes a use case from the stored provider, casts it, and passes
 * it through newInstance to the constructor, so every call returns a new blocker.
 */
package com.zenvitec.buzzad.benefit.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;

public final class BIFamiliesPolicyNetworkBlocker_Factory implements Factory<BIFamiliesPolicyNetworkBlocker> {
  public final Provider useCaseProvider;

  public BIFamiliesPolicyNetworkBlocker_Factory(
      Provider useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BIFamiliesPolicyNetworkBlocker get() {
    // A provider that yields any other type fails at this cast.
    return newInstance((IsRestrictedByFamiliesPolicyUseCase) useCaseProvider.get());
  }

  public static BIFamiliesPolicyNetworkBlocker_Factory create(
      Provider useCaseProvider) {
    return new BIFamiliesPolicyNetworkBlocker_Factory(useCaseProvider);
  }

  public static BIFamiliesPolicyNetworkBlocker newInstance(
      IsRestrictedByFamiliesPolicyUseCase useCase) {
    return new BIFamiliesPolicyNetworkBlocker(useCase);
  }
}
