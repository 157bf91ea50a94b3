/*
 * Fills a BannerFragment's injected fields. The injector keeps one provider for the view model
 * factory and one for the image loader, and injectMembers takes a value from each and writes it
 * straight into the fragment through the static helpers. A caller that already holds a value can
 * also use the static helpers to set a single field.
 */
package com.zenvitec.booster.external;

import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModelFactory;
import com.zenvitec.booster.internal.library.imageloader.ImageLoader;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BannerFragment_MembersInjector implements MembersInjector<BannerFragment> {
  public final Provider<BannerViewModelFactory> viewModelFactoryProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public BannerFragment_MembersInjector(Provider<BannerViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<BannerFragment> create(
      Provider<BannerViewModelFactory> viewModelFactoryProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new BannerFragment_MembersInjector(viewModelFactoryProvider, imageLoaderProvider);
  }

  @Override
  public void injectMembers(BannerFragment instance) {
    // get() is called on each provider every time injectMembers runs, so whether the fragment
    // receives a shared or a new object depends on each provider's own scoping.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectViewModelFactory(BannerFragment instance,
      BannerViewModelFactory viewModelFactory) {
    // Writes the field directly, so viewModelFactory must stay visible to this package; no null
    // check is made.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectImageLoader(BannerFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
