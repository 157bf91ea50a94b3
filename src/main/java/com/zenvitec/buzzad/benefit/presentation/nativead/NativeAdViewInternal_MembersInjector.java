/*
 * Dagger members injector that gives a NativeAdViewInternal its navigator by calling the view's
 * setter with a value taken from the provider.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeAdViewInternal_MembersInjector implements MembersInjector<NativeAdViewInternal> {
  public final Provider<BuzzAdNavigator> navigatorProvider;

  public NativeAdViewInternal_MembersInjector(Provider<BuzzAdNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NativeAdViewInternal> create(
      Provider<BuzzAdNavigator> navigatorProvider) {
    return new NativeAdViewInternal_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(NativeAdViewInternal instance) {
    // The provider is queried on each injection, not when the injector is built, so its scoping
    // decides whether views share a navigator.
    injectSetBuzzAdNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static form lets a caller inject a navigator it already holds, without going through a
   * provider.
   */
  public static void injectSetBuzzAdNavigator(NativeAdViewInternal instance,
      BuzzAdNavigator navigator) {
    instance.setBuzzAdNavigator(navigator);
  }
}
