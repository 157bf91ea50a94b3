/*
 * Builds PointViewModelFactory objects from a FetchPoint use case and a String. get() resolves
 * both providers, and newInstance forwards them to the constructor, with the string serving as
 * appKey.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint;

public final class PointViewModelFactory_Factory implements Factory<PointViewModelFactory> {
  public final Provider<FetchPoint> pointProvider;

  public final Provider<String> stringProvider;

  public PointViewModelFactory_Factory(Provider<FetchPoint> pointProvider,
      Provider<String> stringProvider) {
    this.pointProvider = pointProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PointViewModelFactory get() {
    // A new view model factory is returned on every call; the FetchPoint it receives is only as
    // shared as its provider makes it.
    return newInstance(pointProvider.get(), stringProvider.get());
  }

  public static PointViewModelFactory_Factory create(Provider<FetchPoint> pointProvider,
      Provider<String> stringProvider) {
    return new PointViewModelFactory_Factory(pointProvider, stringProvider);
  }

  public static PointViewModelFactory newInstance(FetchPoint fetchPoint, String appKey) {
    return new PointViewModelFactory(fetchPoint, appKey);
  }
}
