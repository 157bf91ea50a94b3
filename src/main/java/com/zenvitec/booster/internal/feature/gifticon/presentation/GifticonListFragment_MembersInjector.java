/*
 * Gives a GifticonListFragment its GifticonViewModelFactory: injectMembers fetches one factory
 * from the provider and assigns it to the fragment's viewModelFactory field through the static
 * setter. Since that setter is public and static, any caller holding a factory can assign the
 * field without going through a provider.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GifticonListFragment_MembersInjector implements MembersInjector<GifticonListFragment> {
  public final Provider<GifticonViewModelFactory> viewModelFactoryProvider;

  public GifticonListFragment_MembersInjector(
      Provider<GifticonViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GifticonListFragment> create(
      Provider<GifticonViewModelFactory> viewModelFactoryProvider) {
    return new GifticonListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GifticonListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GifticonListFragment instance,
      GifticonViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
