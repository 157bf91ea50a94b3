/*
 * Assembles a GifticonServiceImpl from three dependencies: the network API, the gifticon mapper
 * and a string. get() asks the providers in that order and passes the values by position to the
 * constructor through newInstance.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

public final class GifticonServiceImpl_Factory implements Factory<GifticonServiceImpl> {
  public final Provider<BuzzBoosterApi> apiProvider;

  public final Provider<GifticonMapper> mapperProvider;

  /**
   * Plain String provider whose value goes unchanged into the third constructor argument; because
   * the type carries no meaning, the compiler cannot catch it being wired to the wrong string.
   */
  public final Provider<String> stringProvider;

  public GifticonServiceImpl_Factory(Provider<BuzzBoosterApi> apiProvider,
      Provider<GifticonMapper> mapperProvider, Provider<String> stringProvider) {
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public GifticonServiceImpl get() {
    return newInstance(apiProvider.get(), mapperProvider.get(), stringProvider.get());
  }

  public static GifticonServiceImpl_Factory create(Provider<BuzzBoosterApi> apiProvider,
      Provider<GifticonMapper> mapperProvider, Provider<String> stringProvider) {
    return new GifticonServiceImpl_Factory(apiProvider, mapperProvider, stringProvider);
  }

  public static GifticonServiceImpl newInstance(BuzzBoosterApi api, GifticonMapper mapper,
      String s) {
    return new GifticonServiceImpl(api, mapper, s);
  }
}
