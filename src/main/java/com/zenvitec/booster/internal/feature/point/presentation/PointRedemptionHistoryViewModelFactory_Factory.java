/*
 * Creates PointRedemptionHistoryViewModelFactory objects from four inputs: a FetchPointUnit, a
 * FetchPointRedemptionHistories, a FetchBrandColorTheme and a String. Each input sits behind its
 * own provider. get() resolves all four and passes them through newInstance to the constructor,
 * with the string in the appKey position. create wraps the providers without resolving them, so no
 * use case is built until get() runs.
 */
package com.zenvitec.booster.internal.feature.point.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories;
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit;

public final class PointRedemptionHistoryViewModelFactory_Factory implements Factory<PointRedemptionHistoryViewModelFactory> {
  public final Provider<FetchPointUnit> unitProvider;

  public final Provider<FetchPointRedemptionHistories> historiesProvider;

  public final Provider<FetchBrandColorTheme> themeProvider;

  /**
   * This provider is typed only as String; newInstance hands its value to the constructor as
   * appKey.
   */
  public final Provider<String> stringProvider;

  public PointRedemptionHistoryViewModelFactory_Factory(Provider<FetchPointUnit> unitProvider,
      Provider<FetchPointRedemptionHistories> historiesProvider,
      Provider<FetchBrandColorTheme> themeProvider, Provider<String> stringProvider) {
    this.unitProvider = unitProvider;
    this.historiesProvider = historiesProvider;
    this.themeProvider = themeProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public PointRedemptionHistoryViewModelFactory get() {
    // Providers are queried left to right: unit, histories, theme, then the string. If one throws,
    // the later ones are never asked and no factory is returned.
    return newInstance(unitProvider.get(), historiesProvider.get(), themeProvider.get(), stringProvider.get());
  }

  public static PointRedemptionHistoryViewModelFactory_Factory create(
      Provider<FetchPointUnit> unitProvider,
      Provider<FetchPointRedemptionHistories> historiesProvider,
      Provider<FetchBrandColorTheme> themeProvider, Provider<String> stringProvider) {
    return new PointRedemptionHistoryViewModelFactory_Factory(unitProvider, historiesProvider, themeProvider, stringProvider);
  }

  public static PointRedemptionHistoryViewModelFactory newInstance(FetchPointUnit unit,
      FetchPointRedemptionHistories histories, FetchBrandColorTheme theme, String appKey) {
    return new PointRedemptionHistoryViewModelFactory(unit, histories, theme, appKey);
  }
}
