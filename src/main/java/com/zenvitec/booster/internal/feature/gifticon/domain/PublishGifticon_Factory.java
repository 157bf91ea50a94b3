/*
 * Produces PublishGifticon objects: get() asks the stored provider for a GifticonService and
 * builds a fresh use case around it, so whether different use cases share one service depends only
 * on how that provider was bound.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishGifticon_Factory implements Factory<PublishGifticon> {
  public final Provider<GifticonService> gifticonServiceProvider;

  public PublishGifticon_Factory(Provider<GifticonService> gifticonServiceProvider) {
    this.gifticonServiceProvider = gifticonServiceProvider;
  }

  @Override
  public PublishGifticon get() {
    return newInstance(gifticonServiceProvider.get());
  }

  public static PublishGifticon_Factory create(Provider<GifticonService> gifticonServiceProvider) {
    return new PublishGifticon_Factory(gifticonServiceProvider);
  }

  public static PublishGifticon newInstance(GifticonService gifticonService) {
    return new PublishGifticon(gifticonService);
  }
}
