/*
 * Dagger members injector for BuzzInterstitial. injectMembers takes a navigator from the stored
 * provider and passes it through a static helper to the interstitial's internal setter, rather
 * than assigning a field.
 */
package com.zenvitec.buzzbenefit.interstitial;

import javax.inject.Provider;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

import dagger.MembersInjector;

public final class BuzzInterstitial_MembersInjector implements MembersInjector<BuzzInterstitial> {
  public final Provider<BuzzAdNavigator> buzzAdNavigatorProvider;

  public BuzzInterstitial_MembersInjector(Provider<BuzzAdNavigator> buzzAdNavigatorProvider) {
    this.buzzAdNavigatorProvider = buzzAdNavigatorProvider;
  }

  public static MembersInjector<BuzzInterstitial> create(
      Provider<BuzzAdNavigator> buzzAdNavigatorProvider) {
    return new BuzzInterstitial_MembersInjector(buzzAdNavigatorProvider);
  }

  /**
   * Because this goes through the setter, whatever that setter does runs at injection time. The
   * $-suffixed name must match the target's method exactly.
   */
  public static void injectSetBuzzAdNavigatorInternal$buzzad_benefit_interstitial_release(
      BuzzInterstitial instance, BuzzAdNavigator buzzAdNavigator) {
    instance.setBuzzAdNavigatorInternal$buzzad_benefit_interstitial_release(buzzAdNavigator);
  }

  @Override
  public void injectMembers(BuzzInterstitial instance) {
    injectSetBuzzAdNavigatorInternal$buzzad_benefit_interstitial_release(instance, buzzAdNavigatorProvider.get());
  }
}
