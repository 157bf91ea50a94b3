/*
 * Injects a MyRewardsViewModelFactory into an existing MyRewardsFragment. injectMembers pulls one
 * factory from the provider and hands it to the static helper, which assigns the fragment's
 * viewModelFactory field.
 */
package com.zenvitec.booster.internal.feature.reward.presentation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MyRewardsFragment_MembersInjector implements MembersInjector<MyRewardsFragment> {
  public final Provider<MyRewardsViewModelFactory> viewModelFactoryProvider;

  public MyRewardsFragment_MembersInjector(
      Provider<MyRewardsViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyRewardsFragment> create(
      Provider<MyRewardsViewModelFactory> viewModelFactoryProvider) {
    return new MyRewardsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyRewardsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MyRewardsFragment instance,
      MyRewardsViewModelFactory viewModelFactory) {
    // This is a plain field assignment, so the field must be visible from this package, and any
    // earlier value is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
