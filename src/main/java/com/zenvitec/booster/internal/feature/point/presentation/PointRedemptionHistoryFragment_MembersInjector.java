/*
 * Injects a PointRedemptionHistoryViewModelFactory into an existing
 * PointRedemptionHistoryFragment. injectMembers takes one value from the provider and assigns it
 * to the fragment's viewModelFactory field through the static helper, which can also be called
 * with a factory already in hand.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PointRedemptionHistoryFragment_MembersInjector implements MembersInjector<PointRedemptionHistoryFragment> {
  public final Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider;

  public PointRedemptionHistoryFragment_MembersInjector(
      Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PointRedemptionHistoryFragment> create(
      Provider<PointRedemptionHistoryViewModelFactory> viewModelFactoryProvider) {
    return new PointRedemptionHistoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PointRedemptionHistoryFragment instance) {
    // The provider is asked for a factory each time injection runs, and a repeated call overwrites
    // the earlier value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PointRedemptionHistoryFragment instance,
      PointRedemptionHistoryViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
