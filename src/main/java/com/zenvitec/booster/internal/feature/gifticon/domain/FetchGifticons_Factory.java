/*
 * Creates a new FetchGifticons on each get() call, passing it the GifticonService that the held
 * provider returns; newInstance does the same from a service the caller already has, and create()
 * only wraps a provider in a new factory.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchGifticons_Factory implements Factory<FetchGifticons> {
  public final Provider<GifticonService> gifticonServiceProvider;

  public FetchGifticons_Factory(Provider<GifticonService> gifticonServiceProvider) {
    this.gifticonServiceProvider = gifticonServiceProvider;
  }

  @Override
  public FetchGifticons get() {
    return newInstance(gifticonServiceProvider.get());
  }

  public static FetchGifticons_Factory create(Provider<GifticonService> gifticonServiceProvider) {
    return new FetchGifticons_Factory(gifticonServiceProvider);
  }

  public static FetchGifticons newInstance(GifticonService gifticonService) {
    return new FetchGifticons(gifticonService);
  }
}
