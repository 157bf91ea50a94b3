/*
 * Supplies a GifticonMapper for Dagger by calling the module companion's providesGifticonMapper on
 * each request, and checkNotNullFromProvides throws if that call returns null. The factory itself
 * holds no state, so create() hands out one shared instance kept in a lazily loaded holder class.
 */
package com.zenvitec.booster.internal.feature.gifticon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;

public final class GifticonModule_Companion_ProvidesGifticonMapperFactory implements Factory<GifticonMapper> {
  @Override
  public GifticonMapper get() {
    return providesGifticonMapper();
  }

  public static GifticonModule_Companion_ProvidesGifticonMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GifticonMapper providesGifticonMapper() {
    return Preconditions.checkNotNullFromProvides(GifticonModule.Companion.providesGifticonMapper());
  }

  private static final class InstanceHolder {
    static final GifticonModule_Companion_ProvidesGifticonMapperFactory INSTANCE = new GifticonModule_Companion_ProvidesGifticonMapperFactory();
  }
}
