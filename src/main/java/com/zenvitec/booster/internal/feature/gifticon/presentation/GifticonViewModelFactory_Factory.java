/*
 * Builds a GifticonViewModelFactory from four inputs: the gifticon fetch and publish use cases,
 * the brand color theme use case and a user id string. get() requests one value from each provider
 * in the order fetch, publish, theme, string, and newInstance forwards them by position to the
 * constructor.
 */
package com.zenvitec.booster.internal.feature.gifticon.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.gifticon.domain.FetchGifticons;
import com.zenvitec.booster.internal.feature.gifticon.domain.PublishGifticon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GifticonViewModelFactory_Factory implements Factory<GifticonViewModelFactory> {
  public final Provider<FetchGifticons> fetchGifticonsProvider;

  public final Provider<PublishGifticon> publishGifticonProvider;

  public final Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider;

  /**
   * Named stringProvider here, but newInstance receives its value as userId and passes it as the
   * fourth constructor argument, so this provider must be bound to the user id.
   */
  public final Provider<String> stringProvider;

  public GifticonViewModelFactory_Factory(Provider<FetchGifticons> fetchGifticonsProvider,
      Provider<PublishGifticon> publishGifticonProvider,
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider, Provider<String> stringProvider) {
    this.fetchGifticonsProvider = fetchGifticonsProvider;
    this.publishGifticonProvider = publishGifticonProvider;
    this.fetchBrandColorThemeProvider = fetchBrandColorThemeProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GifticonViewModelFactory get() {
    return newInstance(fetchGifticonsProvider.get(), publishGifticonProvider.get(), fetchBrandColorThemeProvider.get(), stringProvider.get());
  }

  public static GifticonViewModelFactory_Factory create(
      Provider<FetchGifticons> fetchGifticonsProvider,
      Provider<PublishGifticon> publishGifticonProvider,
      Provider<FetchBrandColorTheme> fetchBrandColorThemeProvider, Provider<String> stringProvider) {
    return new GifticonViewModelFactory_Factory(fetchGifticonsProvider, publishGifticonProvider, fetchBrandColorThemeProvider, stringProvider);
  }

  /**
   * Nothing is cached: two get() calls give two separate view model factories, sharing only
   * whatever instances the providers return.
   */
  public static GifticonViewModelFactory newInstance(FetchGifticons fetchGifticons,
      PublishGifticon publishGifticon, FetchBrandColorTheme fetchBrandColorTheme,
      String userId) {
    return new GifticonViewModelFactory(fetchGifticons, publishGifticon, fetchBrandColorTheme, userId);
  }
}
