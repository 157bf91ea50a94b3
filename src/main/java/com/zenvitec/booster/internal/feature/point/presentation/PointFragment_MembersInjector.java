/*
 * Fills the injectable fields of an already existing PointFragment. injectMembers resolves an
 * ImageLoader and a PointViewModelFactory from the stored providers and writes them into the
 * fragment's imageLoader and viewModelFactory fields, in that order. The static inject methods let
 * each field be set on its own with a value the caller already holds.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import javax.inject.Provider;

import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import dagger.MembersInjector;

public final class PointFragment_MembersInjector implements MembersInjector<PointFragment> {
  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<PointViewModelFactory> viewModelFactoryProvider;

  public PointFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<PointViewModelFactory> viewModelFactoryProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PointFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PointViewModelFactory> viewModelFactoryProvider) {
    return new PointFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PointFragment instance) {
    // Both providers are asked for fresh values on every injectMembers call, so injecting the same
    // fragment twice replaces both fields.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectImageLoader(PointFragment instance, ImageLoader imageLoader) {
    // The field is assigned directly, so it cannot be private in PointFragment.
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(PointFragment instance,
      PointViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
